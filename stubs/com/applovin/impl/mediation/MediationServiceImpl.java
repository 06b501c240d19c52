// Stand-in for the AppLovin SDK (ad service, not rebuilt): MediationServiceImpl (R8 names; called members only).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void c(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.g3_2 p1, java.util.Map p2, java.util.Map p3, android.app.Activity p4) { }
}
