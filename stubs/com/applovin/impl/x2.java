// Stand-in for the AppLovin SDK (ad service, not rebuilt): x2 (R8 names; called members only).
package com.applovin.impl;

public class x2 {
    public static void I(com.applovin.mediation.MaxAdReviewListener p0, String p1, com.applovin.mediation.MaxAd p2) { }
    public static void q(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) { }
}
