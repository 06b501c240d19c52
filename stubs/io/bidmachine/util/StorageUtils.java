// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): StorageUtils over SharedPreferences.
package io.bidmachine.util;

import android.content.SharedPreferences;

public final class StorageUtils {
    public static void putString(Object storage, String key, String value) {
        ((SharedPreferences) storage).edit().putString(key, value).apply();
    }
}
