// Stand-in for the AppLovin SDK (ad service, not rebuilt): r2_2 (R8 names; called members only).
package com.applovin.impl;

public class r2_2 {
    public static void f(com.applovin.impl.r2_2 p0, androidx.lifecycle.Lifecycle p1, com.applovin.sdk.AppLovinAd p2, android.view.ViewGroup p3, android.app.Activity p4) { }
    public static void c(com.applovin.impl.r2_2 p0, android.app.Activity p1, com.applovin.adview.AppLovinFullscreenAdViewObserver p2, android.view.ViewGroup p3) { }
}
