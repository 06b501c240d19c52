// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): MolocoAdError and its AdCreateError.
package com.moloco.sdk.publisher;

public final class MolocoAdError {
    private final String adUnitId;
    private final String description;

    public MolocoAdError(String adUnitId, String description) {
        this.adUnitId = adUnitId;
        this.description = description;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return "MolocoAdError(adUnitId=" + adUnitId + ", description=" + description + ")";
    }

    public enum AdCreateError {
        INVALID_AD_UNIT_ID
    }
}
