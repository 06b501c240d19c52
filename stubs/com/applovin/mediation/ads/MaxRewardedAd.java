// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a rewarded ad, one per unit id.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;

import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd extends StandInAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }
}
