// Stand-in for AdSurge's renamed media3 Assertions (SDK not served).
package com.adsurge.adn.util;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
