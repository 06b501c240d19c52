// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): RewardedInterstitialAd.
package com.moloco.sdk.publisher;

public class RewardedInterstitialAd extends FullscreenAdBase {
    public RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }
}
