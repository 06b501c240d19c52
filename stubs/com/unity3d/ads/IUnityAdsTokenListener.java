// Stand-in for the Unity Ads SDK (ad service, not rebuilt): IUnityAdsTokenListener.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
