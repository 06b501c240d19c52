// Stand-in for the AppLovin SDK (ad service, not rebuilt): y1 (R8 names; called members only).
package com.applovin.impl;

public class y1 {
    public static void a(com.applovin.impl.y1 p0, com.applovin.impl.b_2 p1, com.applovin.impl.x4_2 p2) { }
}
