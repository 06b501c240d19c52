// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXLog; debug and info lines only while logging is enabled.
package com.hyprmx.android.sdk.utility;

import android.util.Log;

public final class HyprMXLog {
    private HyprMXLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static final HyprMXLog INSTANCE = new HyprMXLog();
    public static boolean isLoggingOverrideFromServerEnabled;
    public static boolean allLoggingEnabled;

    public static void d(String tag, String message) {
        if (allLoggingEnabled || isLoggingOverrideFromServerEnabled) Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        if (allLoggingEnabled || isLoggingOverrideFromServerEnabled) Log.i(tag, message);
    }

    public static void e(String message, Throwable error) {
        Log.e("HyprMX", message, error);
    }

    /** Turns all logging on or off and keeps the choice in the SDK's preferences. */
    public static void setAllLoggingEnabled(android.content.Context context, boolean enabled) {
        allLoggingEnabled = enabled;
        context.getSharedPreferences("hyprmx_prefs_internal", 0).edit().putBoolean("ALL_LOGGING_ENABLED_PREF", enabled).apply();
    }
}
