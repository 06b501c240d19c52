// Stand-in for the AppLovin SDK (ad service, not rebuilt): x4_2 (R8 names; called members only).
package com.applovin.impl;

public class x4_2 {
    public static void e(com.applovin.impl.x4_2 p0, java.util.concurrent.Executor p1, com.applovin.impl.x4_2.b_2 p2) { }
    public static class b_2 {
    }
}
