// Stand-in for the Unity Ads SDK (ad service, not rebuilt): InterstitialAd.
package com.unity3d.ads;

public class InterstitialAd {
}
