// Stand-in for the ironSource SDK (ad service, not rebuilt): Jf (R8 names; called members only).
package com.ironsource;

public class Jf {
    public static void c(Runnable p0, boolean p1) { }
}
