// Stand-in for the Vungle SDK (ad service, not rebuilt): VungleInitializer (R8 names; called members only).
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void a(com.vungle.ads.internal.VungleInitializer p0, android.content.Context p1, String p2, xc.f p3) { }
}
