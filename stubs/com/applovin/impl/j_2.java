// Stand-in for the AppLovin SDK (ad service, not rebuilt): j_2 (R8 names; called members only).
package com.applovin.impl;

public class j_2 {
    public static void a(com.applovin.impl.j_2 p0, com.applovin.impl.j_2.b_2 p1, String p2, String p3) { }
    public static class b_2 {
    }
}
