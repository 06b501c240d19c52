// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): an interstitial ad.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;

public final class MaxInterstitialAd extends StandInAd {
    public MaxInterstitialAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }
}
