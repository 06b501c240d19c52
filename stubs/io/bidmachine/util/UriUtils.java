// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): UriUtils.
package io.bidmachine.util;

import android.net.Uri;

public final class UriUtils {
    public static Uri toUri(String value) {
        try {
            Uri uri = Uri.parse(value);
            return uri.getScheme() != null ? uri : null;
        } catch (Exception e) {
            return null;
        }
    }
}
