// Stand-in for the Mintegral SDK (ad service, not rebuilt): a_2 (R8 names; called members only).
package com.mbridge.msdk.system;

public class a_2 {
    public static void d(com.mbridge.msdk.system.a_2 p0, boolean p1) { }
}
