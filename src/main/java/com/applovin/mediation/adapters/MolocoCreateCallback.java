/*
 * Adapts a two-argument create callback into a call to one of two static handlers, keeping five
 * captured values in untyped slots plus a kind that picks the handler. When invoke receives the
 * created ad and a create error, it casts the slots and both arguments to the types the chosen
 * handler declares and passes them straight through. Kind 0 returns the handler's own result.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.internal.UnityInterstitialBridge;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import functions.TwoArgFunction;

/**
 * Kind 0 routes to MolocoMediationAdapter.c. Any other kind goes to the unity bridge call, which
 * reads c as a Handler, d as its UnityInterstitialBridge, e and f as Strings, and g as the load callback.
 */
public final class MolocoCreateCallback implements TwoArgFunction {
    // Selects which target call this callback forwards to.
    public final int kind;
    /**
     * Set only in the constructor and never checked there; a slot of the wrong type fails with
     * ClassCastException when invoke runs, not when the callback is built.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    /**
     * The parameter names fit kind 0 only; for other kinds the same five slots hold the bridge's
     * values in that order.
     */
    public MolocoCreateCallback(Object owner, Object format,
             Object listener, Object parameters, Object activity, int kind) {
        this.kind = kind;
        this.c = owner;
        this.d = format;
        this.e = listener;
        this.f = parameters;
        this.g = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return MolocoMediationAdapter.c((MolocoMediationAdapter) c, (MaxAdFormat) d,
                        (MaxAdViewAdapterListener) e, (MaxAdapterResponseParameters) f, (Activity) g, (NativeAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
            default:
                UnityInterstitialBridge.a((Handler) c,
                        (UnityInterstitialBridge) d,
                        (String) e, (String) f,
                        (MolocoUnityLoadCallback) g,
                        (InterstitialAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
                // The bridge call returns nothing, so kotlin.Unit.INSTANCE is returned as the
                // callback's result.
                return kotlin.Unit.INSTANCE;
        }
    }
}
