// Stand-in for the Moloco SDK (ad service, not rebuilt): MolocoSamplesKt; its calls do nothing and return Unit.
package com.moloco.sdk.publisher;

public class MolocoSamplesKt {
    public static Object k(RewardedInterstitialAd ad, MolocoAdError.AdCreateError error) { return kotlin.Unit.INSTANCE; }
    public static Object i(NativeAd ad, MolocoAdError.AdCreateError error) { return kotlin.Unit.INSTANCE; }
    public static Object c(InterstitialAd ad, MolocoAdError.AdCreateError error) { return kotlin.Unit.INSTANCE; }
}
