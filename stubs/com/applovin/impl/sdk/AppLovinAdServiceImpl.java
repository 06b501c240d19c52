// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinAdServiceImpl (R8 names; called members only).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void f(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAd p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.sdk.AppLovinError p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
}
