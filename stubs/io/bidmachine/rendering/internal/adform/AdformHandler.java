// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AdformHandler; it keeps the last result handed to it.
package io.bidmachine.rendering.internal.adform;

import android.content.Context;

import io.bidmachine.iab.utils.IabResult;

public class AdformHandler {
    public final Context context;
    public final Object settings;
    public volatile IabResult lastResult;

    public AdformHandler(Context context, Object settings) {
        this.context = context;
        this.settings = settings;
    }

    public void onResult(IabResult result) {
        lastResult = result;
    }
}
