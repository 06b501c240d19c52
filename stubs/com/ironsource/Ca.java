// Stand-in for the ironSource SDK (ad service, not rebuilt): Ca (R8 names; called members only).
package com.ironsource;

public class Ca {
    public static void b(com.ironsource.Ca p0, com.ironsource.L2 p1, com.ironsource.f3 p2, Long p3) { }
}
