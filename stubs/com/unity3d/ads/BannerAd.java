// Stand-in for the Unity Ads SDK (ad service, not rebuilt): BannerAd.
package com.unity3d.ads;

public class BannerAd {
}
