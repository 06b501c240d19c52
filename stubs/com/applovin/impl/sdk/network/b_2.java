// Stand-in for the AppLovin SDK (ad service, not rebuilt): b_2 (R8 names; called members only).
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(com.applovin.impl.sdk.network.b_2 p0) { }
    public static void e(com.applovin.impl.sdk.network.b_2 p0, com.applovin.impl.sdk.network.d p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
}
