// Stand-in for the AppLovin SDK (ad service, not rebuilt): g1 (R8 names; called members only).
package com.applovin.impl;

public class g1 {
    public static void b(com.applovin.impl.g1 p0, com.applovin.impl.h1_2 p1, androidx.browser.customtabs.CustomTabsSession p2) { }
    public static void a(com.applovin.impl.g1 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) { }
    public static void c(com.applovin.impl.g1 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1, android.app.Activity p2, android.net.Uri p3) { }
    public static void d(com.applovin.impl.g1 p0, com.applovin.impl.adview.a_2 p1, android.app.Activity p2, android.net.Uri p3) { }
}
