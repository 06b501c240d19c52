// Stand-in for SafeDK's logger (AppLovin's SDK-monitoring tool, not served): logs the line.
package com.safedk.android.utils;

public final class Logger {
    public static void d(String message) {
        android.util.Log.d("SafeDK", message);
    }
}
