/*
 * Turns a two-argument create callback for full-screen ads into a call to the adapter's static
 * handler for either interstitial or rewarded loads. The constructor captures the adapter,
 * listener, response parameters and kind; invoke later receives the created ad and a create error,
 * narrows the listener and ad to the matching types, and returns whatever MolocoMediationAdapter.a
 * or .f returns. The handler is chosen from kind alone, never from the runtime class of the ad.
 */
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import functions.TwoArgFunction;

/**
 * The listener is stored under the general MaxAdapterListener type and only narrowed in invoke,
 * according to kind.
 */
public final class MolocoFullscreenCreateCallback
        implements TwoArgFunction
{
    // 0 for interstitial loads, otherwise rewarded loads.
    public final int kind;
    public final MolocoMediationAdapter adapter;
    public final MaxAdapterListener listener;
    public final MaxAdapterResponseParameters parameters;

    /**
     * kind must agree with the listener passed: 0 needs a MaxInterstitialAdapterListener, any
     * other value a MaxRewardedAdapterListener, or invoke throws ClassCastException.
     */
    public MolocoFullscreenCreateCallback(MolocoMediationAdapter adapter, MaxAdapterListener listener, MaxAdapterResponseParameters parameters, int kind)
    {
        this.kind = kind;
        this.adapter = adapter;
        this.listener = listener;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2)
    {
        // Any nonzero kind takes the rewarded path and casts arg1 to RewardedInterstitialAd.
        switch (kind)
        {
            case 0:
            {
                MaxInterstitialAdapterListener listener = (MaxInterstitialAdapterListener) this.listener;
                InterstitialAd interstitialAd = (InterstitialAd) arg1;
                // The error is only cast, not checked, so a null error reaches the handler as
                // null; the same holds in the rewarded branch.
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;
                return MolocoMediationAdapter.a(adapter, listener, parameters, interstitialAd, adCreateError);
            }
            default:
            {
                // Same shape as the interstitial branch: only the listener and ad types differ,
                // and the adapter and parameters are passed unchanged.
                MaxRewardedAdapterListener listener = (MaxRewardedAdapterListener) this.listener;
                RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) arg1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;
                return MolocoMediationAdapter.f(adapter, listener, parameters, rewardedInterstitialAd, adCreateError);
            }
        }
    }
}
