// Stand-in for the AppLovin SDK (ad service, not rebuilt): a_2 (R8 names; called members only).
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
