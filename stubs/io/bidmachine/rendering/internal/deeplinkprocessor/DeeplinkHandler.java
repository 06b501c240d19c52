// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): DeeplinkHandler.
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import io.bidmachine.util.ResultCallback;

public interface DeeplinkHandler {
    boolean canProcess(Uri uri);

    void processUrl(Context context, Uri uri, ResultCallback callback);
}
