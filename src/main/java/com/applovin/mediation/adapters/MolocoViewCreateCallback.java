package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import functions.TwoArgFunction;

/**
 * Each constructor fixes b itself, so the casts in invoke always match what that constructor
 * stored in e and f.
 */
public final class MolocoViewCreateCallback implements TwoArgFunction
{
    // 0 for ad view loads, 1 for native ad loads.
    public final int b;
    public final MolocoMediationAdapter c;
    /**
     * Holds the format for kind 0 and the native listener for kind 1, while f holds the listener
     * for kind 0 and the activity for kind 1.
     */
    public final Object e;
    public final Object f;
    public final MaxAdapterResponseParameters d;

    public MolocoViewCreateCallback(MolocoMediationAdapter adapter, MaxNativeAdAdapterListener listener,
             MaxAdapterResponseParameters parameters, Activity activity)
    {
        this.b = 1;
        this.c = adapter;
        this.e = listener;
        this.d = parameters;
        this.f = activity;
    }

    public MolocoViewCreateCallback(MolocoMediationAdapter adapter, MaxAdFormat format,
             MaxAdViewAdapterListener listener, MaxAdapterResponseParameters parameters)
    {
        this.b = 0;
        this.c = adapter;
        this.e = format;
        this.f = listener;
        this.d = parameters;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2)
    {
        // arg1 is cast to Banner for kind 0 and to NativeAd otherwise, so the caller must hand in
        // the ad type matching how this instance was built.
        switch (b)
        {
            case 0:
            {
                MaxAdFormat format = (MaxAdFormat) e;
                MaxAdViewAdapterListener listener = (MaxAdViewAdapterListener) f;
                Banner banner = (Banner) arg1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;
                return MolocoMediationAdapter.j(c, format, listener, d, banner, adCreateError);
            }
            default:
            {
                MaxNativeAdAdapterListener listener = (MaxNativeAdAdapterListener) e;
                Activity activity = (Activity) f;
                NativeAd nativeAd = (NativeAd) arg1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;
                return MolocoMediationAdapter.b(c, listener, d, activity, nativeAd, adCreateError);
            }
        }
    }
}
