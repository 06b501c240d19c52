// Stand-in for the AppLovin Google Ad Manager adapter (ad service, not rebuilt): a = its reward callback, no-op here.
package com.applovin.mediation.adapters;

public class GoogleAdManagerMediationAdapter {
    public static void a(GoogleAdManagerMediationAdapter adapter, String adGroupId, com.google.android.gms.ads.rewarded.RewardItem rewardItem) {}
}
