// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): NativeAd.
package com.moloco.sdk.publisher;

public class NativeAd extends FullscreenAdBase {
    public NativeAd(String adUnitId) {
        super(adUnitId);
    }
}
