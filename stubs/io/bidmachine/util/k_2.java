// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its base64 helper (R8 k_2): a decodes with the given android.util.Base64 flags, or gives null.
package io.bidmachine.util;

public final class k_2 {
    /** Whether a URL is a web (http/https) one, which needs a network redirect lookup. */
    public static boolean f(String url) {
        String lower = url.toLowerCase(java.util.Locale.US);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
    public static byte[] a(int flags, String data) {
        if (data == null) return null;
        try {
            return android.util.Base64.decode(data, flags);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
