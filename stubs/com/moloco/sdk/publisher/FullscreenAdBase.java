// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): the load state shared by its interstitial, rewarded and native ads.
package com.moloco.sdk.publisher;

public abstract class FullscreenAdBase implements AdLoad {
    protected final String adUnitId;
    protected boolean loaded;

    protected FullscreenAdBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** An empty bid response has nothing to load and fails; any other loads. */
    @Override
    public void load(String bidResponse, Listener listener) {
        if (bidResponse == null || bidResponse.isEmpty()) {
            listener.onAdLoadFailed(new MolocoAdError(adUnitId, "Empty bid response"));
            return;
        }
        // Unlike Moloco's network load, the listener fires before this returns; bid text is
        // unread.
        loaded = true;
        listener.onAdLoadSuccess(new MolocoAd(adUnitId));
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }
}
