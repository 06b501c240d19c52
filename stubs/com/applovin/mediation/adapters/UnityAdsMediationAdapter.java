// Stand-in for an AppLovin MAX mediation adapter (published adapter artifact, not rebuilt): UnityAdsMediationAdapter; hands the Unity Ads bidding token to MAX.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        if (token == null) {
            listener.onSignalCollectionFailed("Unity Ads returned no bidding token");
        } else {
            listener.onSignalCollected(token);
        }
    }
}
