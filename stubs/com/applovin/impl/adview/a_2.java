// Stand-in for the AppLovin SDK (ad service, not rebuilt): a_2 (R8 names; called members only).
package com.applovin.impl.adview;

public class a_2 {
    public static void n(com.applovin.impl.adview.a_2 p0, String p1, String p2) { }
}
