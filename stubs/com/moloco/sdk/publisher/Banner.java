// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): Banner, a view that loads like its other ads.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout implements AdLoad {
    private final String adUnitId;
    private boolean loaded;

    public Banner(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    @Override
    public void load(String bidResponse, Listener listener) {
        if (bidResponse == null || bidResponse.isEmpty()) {
            listener.onAdLoadFailed(new MolocoAdError(adUnitId, "Empty bid response"));
            return;
        }
        // Unlike Moloco's banner, nothing is drawn and the listener fires before returning.
        loaded = true;
        listener.onAdLoadSuccess(new MolocoAd(adUnitId));
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }
}
