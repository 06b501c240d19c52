// Stand-in for AdSurge's renamed media3 DefaultHttpDataSource (not served): its header-map null filters.
package com.adsurge.adn.g;

import java.util.Map;

public final class l_2 {
    public static final class b_2 {
        public static boolean a(Map.Entry entry) {
            return entry.getKey() != null;
        }

        public static boolean a(String key) {
            return key != null;
        }
    }
}
