// Stand-in for the AppLovin SDK (ad service, not rebuilt): o_2 (R8 names; called members only).
package com.applovin.impl.sdk;

public class o_2 {
    public static void a(com.applovin.impl.sdk.o_2 p0, Long p1, Object p2) { }
}
