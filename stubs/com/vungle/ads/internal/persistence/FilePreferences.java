// Stand-in for the Vungle SDK (ad service, not rebuilt): FilePreferences, a map of values; a merges a map into it.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class FilePreferences {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static void a(FilePreferences preferences, HashMap<String, String> map) {
        preferences.values.putAll(map);
    }
}
