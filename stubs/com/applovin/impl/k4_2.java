// Stand-in for the AppLovin SDK (ad service, not rebuilt): k4_2 (R8 names; called members only).
package com.applovin.impl;

public class k4_2 {
    public static void f(com.applovin.impl.k4_2 p0, android.view.View p1, java.util.List p2) { }
    public static void a(com.applovin.impl.k4_2 p0, String p1, Runnable p2) { }
}
