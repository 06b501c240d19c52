// Stand-in for the Unity Ads SDK (ad service, not rebuilt): RewardedAd.
package com.unity3d.ads;

public class RewardedAd {
}
