// Stand-in for the BidMachine SDK's utilities (ad SDK, not rebuilt), R8 name b_2: a = the current activity.
package io.bidmachine.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class b_2 {
    // k = parse a URI (null for a string that is not one), g = open it in a VIEW activity (false when that fails).
    public static android.net.Uri k(String value) {
        try {
            android.net.Uri uri = android.net.Uri.parse(value);
            return uri.getScheme() == null ? null : uri;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean g(android.content.Context context, String url) {
        android.net.Uri uri = k(url);
        if (uri == null) return false;
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
    public static WeakReference<Activity> a;

    public static long i(android.content.SharedPreferences preferences, String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void m(android.content.SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
