// Stand-in for the AppLovin SDK (ad service, not rebuilt): i2 (R8 names; called members only).
package com.applovin.impl;

public class i2 {
    public static void b(com.applovin.impl.i2 p0, com.applovin.impl.h2 p1, java.util.List p2) { }
    public static void a(com.applovin.impl.i2 p0, String p1, com.applovin.impl.h2 p2, org.json.JSONObject p3) { }
}
