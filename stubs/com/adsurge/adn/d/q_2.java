// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): its debug log.
package com.adsurge.adn.d;

import android.util.Log;

public final class q_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
