// Stand-in for the AppLovin SDK (ad service, not rebuilt): MaxFullscreenAdImpl (R8 names; called members only).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void r(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.i_2 p3) { }
    public static void m(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, String p1, String p2, android.app.Activity p3) { }
    public static class b_2 {
        public static void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0, com.applovin.impl.g3_2 p1, com.applovin.mediation.MaxAd p2) { }
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0, String p1, com.applovin.mediation.MaxError p2) { }
    }
}
