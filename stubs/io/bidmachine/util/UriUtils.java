// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): UriUtils; toUri is the same parse as b_2.k.
package io.bidmachine.util;

import android.net.Uri;

public final class UriUtils {
    public static Uri toUri(String value) {
        return b_2.k(value);
    }
}
