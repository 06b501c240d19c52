// Stand-in for the Chartboost SDK (ad service, not rebuilt): d (R8 names; called members only).
package com.chartboost.sdk.impl;

public class d {
    public static void a(com.chartboost.sdk.ads.Ad p0, com.chartboost.sdk.impl.d p1, String p2, String p3) { }
}
