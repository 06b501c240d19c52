// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): MimeTypes (R8 f0).
package io.bidmachine.media3.common;

import java.util.Locale;

public final class f0 {
    private f0() {
    }

    /** normalizeMimeType: lower case, null stays null. */
    public static String p(String mimeType) {
        // Only lowercases; media3 also maps aliases such as audio/x-flac to their standard names.
        return mimeType == null ? null : mimeType.toLowerCase(Locale.US);
    }
}
