// Stand-in for an AppLovin MAX mediation adapter (published adapter artifact, not rebuilt): MolocoMediationAdapter; its static methods finish a load once Moloco has created the ad.
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import kotlin.Unit;

public class MolocoMediationAdapter {
    static final int UNSPECIFIED = -5200;

    /** Loads a created ad with the bid response; a create error or a failed load gives the failure text. */
    private static void load(AdLoad ad, MolocoAdError.AdCreateError createError, MaxAdapterResponseParameters parameters,
            Runnable onLoaded, java.util.function.Consumer<MaxAdapterError> onFailed) {
        if (createError != null || ad == null) {
            onFailed.accept(new MaxAdapterError(UNSPECIFIED, "Unable to create ad: " + createError));
            return;
        }
        ad.load(parameters.getBidResponse(), new AdLoad.Listener() {
            @Override
            public void onAdLoadSuccess(MolocoAd molocoAd) {
                onLoaded.run();
            }

            @Override
            public void onAdLoadFailed(MolocoAdError molocoAdError) {
                onFailed.accept(new MaxAdapterError(UNSPECIFIED, molocoAdError.toString()));
            }
        });
    }

    public static Unit a(MolocoMediationAdapter adapter, MaxInterstitialAdapterListener listener,
            MaxAdapterResponseParameters parameters, InterstitialAd ad, MolocoAdError.AdCreateError createError) {
        load(ad, createError, parameters, listener::onInterstitialAdLoaded, listener::onInterstitialAdLoadFailed);
        return Unit.INSTANCE;
    }

    public static Unit f(MolocoMediationAdapter adapter, MaxRewardedAdapterListener listener,
            MaxAdapterResponseParameters parameters, RewardedInterstitialAd ad, MolocoAdError.AdCreateError createError) {
        load(ad, createError, parameters, listener::onRewardedAdLoaded, listener::onRewardedAdLoadFailed);
        return Unit.INSTANCE;
    }

    public static Unit j(MolocoMediationAdapter adapter, MaxAdFormat format, MaxAdViewAdapterListener listener,
            MaxAdapterResponseParameters parameters, Banner banner, MolocoAdError.AdCreateError createError) {
        load(banner, createError, parameters, () -> listener.onAdViewAdLoaded(banner), listener::onAdViewAdLoadFailed);
        return Unit.INSTANCE;
    }

    public static Unit b(MolocoMediationAdapter adapter, MaxNativeAdAdapterListener listener,
            MaxAdapterResponseParameters parameters, Activity activity, NativeAd nativeAd,
            MolocoAdError.AdCreateError createError) {
        load(nativeAd, createError, parameters, () -> listener.onNativeAdLoaded(nativeAd, null),
                listener::onNativeAdLoadFailed);
        return Unit.INSTANCE;
    }

    /** A native ad loaded for an ad view slot is shown in a container made in the activity. */
    public static Unit c(MolocoMediationAdapter adapter, MaxAdFormat format, MaxAdViewAdapterListener listener,
            MaxAdapterResponseParameters parameters, Activity activity, NativeAd nativeAd,
            MolocoAdError.AdCreateError createError) {
        // Reports an empty FrameLayout with nothing of the native ad placed in it, unlike the
        // published adapter, which builds a view from the ad.
        load(nativeAd, createError, parameters, () -> listener.onAdViewAdLoaded(new FrameLayout(activity)),
                listener::onAdViewAdLoadFailed);
        return Unit.INSTANCE;
    }
}
