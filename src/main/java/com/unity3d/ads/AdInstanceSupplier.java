/*
 * Deferred ad factory: invoke dispatches on type, using the BannerAd helper for 0, the
 * InterstitialAd helper for 1 and the RewardedAd helper for any other value, after casting ad to
 * the matching class.
 */
package com.unity3d.ads;

import functions.Supplier;

public final class AdInstanceSupplier implements Supplier {
    public final int type;
    public final Object ad;

    public AdInstanceSupplier(Object ad, int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BannerAd$1$1$2.create((BannerAd) this.ad);
            case 1:
                return InterstitialAd$1$1$2.create((InterstitialAd) this.ad);
            default:
                return RewardedAd$1$1$2.create((RewardedAd) this.ad);
        }
    }
}
