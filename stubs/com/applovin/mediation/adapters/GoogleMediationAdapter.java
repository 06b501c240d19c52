// Stand-in for an AppLovin MAX mediation adapter (published adapter artifact, not rebuilt): GoogleMediationAdapter; notes the reward AdMob grants for a rewarded ad.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public volatile boolean hasGrantedReward;
    public volatile String rewardedPlacementId;

    public static void a(GoogleMediationAdapter adapter, String placementId, RewardItem rewardItem) {
        adapter.rewardedPlacementId = placementId;
        adapter.hasGrantedReward = true;
    }
}
