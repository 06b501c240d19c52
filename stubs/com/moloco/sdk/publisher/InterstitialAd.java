// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): InterstitialAd; showing it shows and, the stand-in having no screen, hides it at once.
package com.moloco.sdk.publisher;

public class InterstitialAd extends FullscreenAdBase {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void show(InterstitialAdShowListener listener) {
        if (!loaded) {
            listener.onAdShowFailed(new MolocoAdError(adUnitId, "Ad is not loaded"));
            return;
        }
        // Moloco reports clicks from user taps; here onAdClicked never fires.
        loaded = false;
        MolocoAd ad = new MolocoAd(adUnitId);
        listener.onAdShowSuccess(ad);
        listener.onAdHidden(ad);
    }
}
