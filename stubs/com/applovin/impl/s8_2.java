// Stand-in for the AppLovin SDK (ad service, not rebuilt): s8_2 (R8 names; called members only).
package com.applovin.impl;

public class s8_2 {
    public static void b(android.webkit.WebView p0, String p1, com.applovin.impl.x4_2 p2) { }
    public static void d(android.webkit.WebView p0, boolean p1) { }
}
