// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): the show callback its Unity plugin hands in.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityShowCallback {
    void onAdShowSuccess(String adUnitId);

    void onAdShowFailed(String adUnitId, String errorMessage);

    void onAdClicked(String adUnitId);

    void onAdHidden(String adUnitId);
}
