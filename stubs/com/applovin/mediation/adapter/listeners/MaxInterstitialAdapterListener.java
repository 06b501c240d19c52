// Stand-in for the AppLovin MAX mediation adapter API (ad service, not rebuilt): MaxInterstitialAdapterListener.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxInterstitialAdapterListener extends MaxAdapterListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFailed(MaxAdapterError error);
}
