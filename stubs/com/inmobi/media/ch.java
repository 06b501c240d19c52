// Stand-in for the InMobi SDK (ad service, not rebuilt): ch (R8 names; called members only).
package com.inmobi.media;

public class ch {
    public static void a(android.content.Context p0, boolean p1) { }
}
