// Stand-in for an R8-outlined log helper filed under the Pangle SDK's package (not Pangle's own code).
package com.bytedance.sdk.openadsdk.core;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Logs prefix + text as an error under tag. */
    public static void A(String prefix, String text, String tag) {
        Log.e(tag, prefix + text);
    }
}
