// Stand-in for the Unity Ads SDK (ad service, not rebuilt): the listener object BannerAd builds for its loaded ad (a Kotlin synthetic class).
package com.unity3d.ads;

public final class BannerAd$1$1$2 {
    public final BannerAd ad;

    private BannerAd$1$1$2(BannerAd ad) {
        this.ad = ad;
    }

    public static Object create(BannerAd ad) {
        return new BannerAd$1$1$2(ad);
    }
}
