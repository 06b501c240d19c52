// Stand-in for the ironSource SDK (ad service, not rebuilt): Be (R8 names; called members only).
package com.ironsource;

public class Be {
    public static void g(com.ironsource.Be p0, com.ironsource.te_2 p1, android.content.Context p2, com.ironsource.ve_2 p3, android.content.Context p4) { }
}
