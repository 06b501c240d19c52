// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): AdLoad, what every Moloco ad loads through.
package com.moloco.sdk.publisher;

public interface AdLoad {
    void load(String bidResponse, Listener listener);

    boolean isLoaded();

    interface Listener {
        void onAdLoadSuccess(MolocoAd molocoAd);

        void onAdLoadFailed(MolocoAdError molocoAdError);
    }
}
