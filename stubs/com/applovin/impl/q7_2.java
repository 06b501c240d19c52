// Stand-in for the AppLovin SDK (ad service, not rebuilt): q7_2 (R8 names; called members only).
package com.applovin.impl;

public class q7_2 {
    public static void b(com.applovin.impl.sdk.l_2 p0, String p1, com.applovin.impl.sdk.ad.b_2 p2) { }
}
