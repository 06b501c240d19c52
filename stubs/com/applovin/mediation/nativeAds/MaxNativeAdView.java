// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): MaxNativeAdView; c does nothing here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
