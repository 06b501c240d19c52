// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): URL opening (R8 e): b and c are its two link processors.
// The stand-in opens nothing.
package io.bidmachine.rendering.utils;

import android.content.Context;
import android.net.Uri;

public final class e {
    /** A link processor. */
    public interface Processor {
        void a(Context context, Uri uri, io.bidmachine.ads.networks.mraid.b_2 listener);
    }

    public static final Processor b = (context, uri, listener) -> { };
    public static final Processor c = (context, uri, listener) -> { };

    private e() {
    }

    public static void b(Context context, String url, io.bidmachine.utils.d listener) {
    }

    public static Uri c(String url) {
        return Uri.parse(url);
    }
}
