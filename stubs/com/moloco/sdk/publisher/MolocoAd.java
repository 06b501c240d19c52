// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): MolocoAd.
package com.moloco.sdk.publisher;

public final class MolocoAd {
    private final String adUnitId;

    public MolocoAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
