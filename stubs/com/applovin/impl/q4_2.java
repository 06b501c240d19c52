// Stand-in for the AppLovin SDK (ad service, not rebuilt): q4_2 (R8 names; called members only).
package com.applovin.impl;

public class q4_2 {
    public static void k(com.applovin.impl.q4_2 p0, boolean p1) { }
}
