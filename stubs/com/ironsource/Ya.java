// Stand-in for the ironSource SDK (ad service, not rebuilt): Ya (R8 names; called members only).
package com.ironsource;

public class Ya {
    public static void b(com.ironsource.Ya p0, long p1, com.unity3d.mediation.LevelPlayAdError p2) { }
    public static void k(com.ironsource.Ya p0, long p1) { }
}
