// Stand-in for the AppLovin MAX mediation adapter API (ad service, not rebuilt): MaxNativeAdAdapterListener.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxNativeAdAdapterListener extends MaxAdapterListener {
    void onNativeAdLoaded(Object nativeAd, android.os.Bundle extraInfo);

    void onNativeAdLoadFailed(MaxAdapterError error);
}
