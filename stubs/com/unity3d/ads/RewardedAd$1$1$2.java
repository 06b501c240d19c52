// Stand-in for the Unity Ads SDK (ad service, not rebuilt): the listener object RewardedAd builds for its loaded ad (a Kotlin synthetic class).
package com.unity3d.ads;

public final class RewardedAd$1$1$2 {
    public final RewardedAd ad;

    private RewardedAd$1$1$2(RewardedAd ad) {
        this.ad = ad;
    }

    public static Object create(RewardedAd ad) {
        return new RewardedAd$1$1$2(ad);
    }
}
