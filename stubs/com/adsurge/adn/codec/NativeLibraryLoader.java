// Stand-in for AdSurge's native library loader (SDK not served): loads libadsurgeav1d once; false when it is not installed.
package com.adsurge.adn.codec;

public final class NativeLibraryLoader {
    private static Boolean available;

    public static synchronized boolean isAvailable() {
        if (available == null) {
            try {
                System.loadLibrary("adsurgeav1d");
                available = true;
            } catch (UnsatisfiedLinkError | SecurityException e) {
                available = false;
            }
        }
        return available;
    }
}
