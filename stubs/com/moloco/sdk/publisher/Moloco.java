// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): Moloco, the entry point that creates ads.
package com.moloco.sdk.publisher;

import kotlin.jvm.functions.Function2;

public final class Moloco {
    private Moloco() {
    }

    /** A blank ad unit id cannot make an ad; any other gets a new, unloaded ad. */
    public static void createInterstitial(MediationInfo mediationInfo, String adUnitId,
            Function2<? super InterstitialAd, ? super MolocoAdError.AdCreateError, ?> callback) {
        // Unlike Moloco, no initialisation is required and the callback runs before this returns.
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            callback.invoke(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID);
        } else {
            callback.invoke(new InterstitialAd(adUnitId), null);
        }
    }

    /** An SDK getter whose result is not modelled here. */
    public static Object d() { return kotlin.Unit.INSTANCE; }
}
