// Stand-in for the AppLovin SDK (ad service, not rebuilt): u5_2 (R8 names; called members only).
package com.applovin.impl;

public class u5_2 {
    public static void e(com.applovin.impl.u5_2 p0, com.applovin.impl.i5_2 p1, com.applovin.impl.h5_2.a_2 p2) { }
}
