// Stand-in for the AppLovin MAX mediation adapter API (ad service, not rebuilt): MaxRewardedAdapterListener.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxRewardedAdapterListener extends MaxAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdLoadFailed(MaxAdapterError error);
}
