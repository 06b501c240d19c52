// Stand-in for the AppLovin SDK (ad service, not rebuilt): q8_2 (R8 names; called members only).
package com.applovin.impl;

public class q8_2 {
    public static void d(com.applovin.impl.q8_2 p0, com.applovin.impl.sdk.network.e p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
}
