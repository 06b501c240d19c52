// Stand-in for Google Mobile Ads (ad service, not rebuilt): start-up, reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    /**
     * Reports one adapter, always READY with latency 0, whereas the SDK reports each adapter's
     * actual state.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override public String getDescription() { return "stand-in"; }
            @Override public State getInitializationState() { return State.READY; }
            @Override public int getLatency() { return 0; }
        };
        Map<String, AdapterStatus> map = Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
        InitializationStatus status = () -> map;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
