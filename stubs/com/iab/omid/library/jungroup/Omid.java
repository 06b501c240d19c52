// Stand-in for the IAB OM SDK, HyprMX (jungroup) partner build (ad measurement SDK, not served): Omid.
package com.iab.omid.library.jungroup;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    public static void activate(Context context) {
        if (context == null) throw new IllegalArgumentException("Application Context cannot be null");
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
