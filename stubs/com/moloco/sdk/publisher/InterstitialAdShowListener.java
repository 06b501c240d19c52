// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): InterstitialAdShowListener.
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener {
    void onAdShowSuccess(MolocoAd molocoAd);

    void onAdShowFailed(MolocoAdError molocoAdError);

    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);
}
