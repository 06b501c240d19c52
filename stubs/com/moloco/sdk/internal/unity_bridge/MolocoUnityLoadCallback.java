// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): the load callback its Unity plugin hands in.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityLoadCallback {
    void onAdLoadSuccess(String adUnitId);

    void onAdLoadFailed(String adUnitId, String errorMessage);
}
