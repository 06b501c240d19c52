// Stand-in for the AppLovin SDK (ad service, not rebuilt): s1 (R8 names; called members only).
package com.applovin.impl;

public class s1 {
    public static void e(com.applovin.impl.s1 p0, String p1, String p2, Throwable p3) { }
}
