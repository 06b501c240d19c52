// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinNativeAdImpl (R8 names; called members only).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
