// Stand-in for the AppLovin SDK (ad service, not rebuilt): l6_2 (R8 names; called members only).
package com.applovin.impl;

public class l6_2 {
    public static void e(com.applovin.impl.l6_2 p0, String p1, com.applovin.impl.c3_2 p2, android.app.Activity p3, com.applovin.mediation.MaxAdFormat p4) { }
}
