// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an IO util class (R8 j_2) touched for its class initialisation.
package io.bidmachine.util;

public final class j_2 {
    /** Resolves a click URL (no macros here: the URL, trimmed). */
    public static String c(String url) {
        return url == null ? null : url.trim();
    }
    public static int a;
}
