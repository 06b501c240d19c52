// Stand-in for the Unity Ads SDK (ad service, not rebuilt): the listener object InterstitialAd builds for its loaded ad (a Kotlin synthetic class).
package com.unity3d.ads;

public final class InterstitialAd$1$1$2 {
    public final InterstitialAd ad;

    private InterstitialAd$1$1$2(InterstitialAd ad) {
        this.ad = ad;
    }

    public static Object create(InterstitialAd ad) {
        return new InterstitialAd$1$1$2(ad);
    }
}
