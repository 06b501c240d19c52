// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): CommonConstants; decode undoes URL encoding.
package io.bidmachine.util;

import android.net.Uri;

public final class CommonConstants {
    public static String decode(String value) {
        return value == null ? null : Uri.decode(value);
    }
}
