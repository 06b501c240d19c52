// Stand-in for com.android.support.Main, outside code that nothing in the project describes: it does nothing.
package com.android.support;

import android.content.Context;

public final class Main {
    public static void Start(Context context) {
    }
}
