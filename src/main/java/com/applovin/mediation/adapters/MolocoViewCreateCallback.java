/*
 * Turns a two-argument create callback for view-based ads into a call to the adapter's static
 * handler for either ad views or native ads. Two constructors pack different captured values into
 * the same two untyped slots and set kind to match. invoke unpacks the slots by kind and passes
 * them, with the created ad and the create error, to MolocoMediationAdapter.j or .b, returning the
 * handler's result unchanged as the callback's result.
 */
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
 * Each constructor fixes kind itself, so the casts in invoke always match what that constructor
 * stored in formatOrListener and listenerOrActivity.
 */
public final class MolocoViewCreateCallback implements TwoArgFunction
{
    // 0 for ad view loads, 1 for native ad loads.
    public final int kind;
    public final MolocoMediationAdapter adapter;
    /**
     * Holds the format for kind 0 and the native listener for kind 1, while the next field holds the listener
     * for kind 0 and the activity for kind 1.
     */
    public final Object formatOrListener;
    public final Object listenerOrActivity;
    public final MaxAdapterResponseParameters parameters;

    /**
     * Native-ad form: the activity is the last parameter but is stored in listenerOrActivity,
     * while the native listener goes into formatOrListener.
     */
    public MolocoViewCreateCallback(MolocoMediationAdapter adapter, MaxNativeAdAdapterListener listener,
             MaxAdapterResponseParameters parameters, Activity activity)
    {
        this.kind = 1;
        this.adapter = adapter;
        this.formatOrListener = listener;
        this.parameters = parameters;
        this.listenerOrActivity = activity;
    }

    /**
     * Ad-view form: the format is stored in formatOrListener and forwarded to the handler
     * unchanged at invoke time.
     */
    public MolocoViewCreateCallback(MolocoMediationAdapter adapter, MaxAdFormat format,
             MaxAdViewAdapterListener listener, MaxAdapterResponseParameters parameters)
    {
        this.kind = 0;
        this.adapter = adapter;
        this.formatOrListener = format;
        this.listenerOrActivity = listener;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2)
    {
        // arg1 is cast to Banner for kind 0 and to NativeAd otherwise, so the caller must hand in
        // the ad type matching how this instance was built.
        switch (kind)
        {
            case 0:
            {
                MaxAdFormat format = (MaxAdFormat) formatOrListener;
                MaxAdViewAdapterListener listener = (MaxAdViewAdapterListener) listenerOrActivity;
                Banner banner = (Banner) arg1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;
                // The stored parameters go through as the fourth argument, after the format and
                // the listener.
                return MolocoMediationAdapter.j(adapter, format, listener, parameters, banner, adCreateError);
            }
            default:
            {
                MaxNativeAdAdapterListener listener = (MaxNativeAdAdapterListener) formatOrListener;
                Activity activity = (Activity) listenerOrActivity;
                NativeAd nativeAd = (NativeAd) arg1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;
                // Only this branch forwards an activity; the ad-view branch passes the format
                // instead and has no activity to give.
                return MolocoMediationAdapter.b(adapter, listener, parameters, activity, nativeAd, adCreateError);
            }
        }
    }
}
