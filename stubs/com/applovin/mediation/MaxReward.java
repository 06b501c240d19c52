// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the reward of a rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
