// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AdEventListener.
package io.bidmachine.rendering.ad;

import errors.AdError;

import io.bidmachine.rendering.ad.view.AdView;

public interface AdEventListener {
    void onAdLoaded(AdView adView);
    void onAdLoadFailed(AdError error, AdView adView);
    void onAdAppeared(AdView adView);
    void onAdDisappeared(AdView adView);
    void onAdShown(AdView adView);
    void onAdShowFailed(AdError error, AdView adView);
    void onAdClicked(AdView adView);
    void onAdFinished(AdView adView);
    void onAdExpired(AdView adView);
}
