// Stand-in for the IAB OM SDK, Appodeal partner build (ad measurement SDK, not served): Omid.
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static boolean active;
    public static long lastActivity;
    public static boolean isActive() { return active; }
    /**
     * Ignores the context and has no null check; the OM SDK throws IllegalArgumentException when
     * it is null.
     */
    public static void activate(Context context) { active = true; }
    public static void updateLastActivity() { lastActivity = System.currentTimeMillis(); }
}
