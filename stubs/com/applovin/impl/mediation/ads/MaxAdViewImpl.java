// Stand-in for the AppLovin SDK (ad service, not rebuilt): MaxAdViewImpl (R8 names; called members only).
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a_2.a_3 p1, com.applovin.impl.i_2 p2) { }
}
