// Stand-in for the AppLovin SDK (ad service, not rebuilt): d (R8 names; called members only).
package com.applovin.impl.sdk;

public class d {
    public static void a(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.ad.b_2 p1, com.applovin.impl.sdk.d.b_2 p2) { }
    public static void b(com.applovin.impl.sdk.d p0, java.io.File p1, com.applovin.impl.sdk.d.c p2, com.applovin.impl.sdk.d.a_2 p3) { }
    public static class a_2 {
    }
    public static class b_2 {
    }
    public static class c {
    }
}
