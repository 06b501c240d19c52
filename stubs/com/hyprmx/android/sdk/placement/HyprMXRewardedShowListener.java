// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXRewardedShowListener, show callbacks with the reward.
package com.hyprmx.android.sdk.placement;

public interface HyprMXRewardedShowListener extends HyprMXShowListener {
    void onAdRewarded(Placement placement, String rewardName, int rewardValue);
}
