// Stand-in for the ironSource SDK (ad service, not rebuilt): ub_2$a (R8 names; called members only).
package com.ironsource;

public class ub_2$a {
    public static void c(com.ironsource.ne p0, com.unity3d.mediation.LevelPlayInitRequest p1, android.content.Context p2, com.ironsource.g5_2 p3, com.unity3d.mediation.LevelPlayInitListener p4) { }
}
