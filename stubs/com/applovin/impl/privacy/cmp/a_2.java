// Stand-in for the AppLovin SDK (ad service, not rebuilt): a_2 (R8 names; called members only).
package com.applovin.impl.privacy.cmp;

public class a_2 {
    public static void f(com.applovin.impl.m0 p0, com.applovin.impl.privacy.cmp.a_2.a_3 p1, com.applovin.impl.privacy.cmp.a_2 p2, com.google.android.ump.FormError p3) { }
    public static class a_3 {
    }
}
