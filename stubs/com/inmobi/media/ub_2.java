// Stand-in for the InMobi SDK (ad service, not rebuilt): ub_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class ub_2 {
    public static void a(com.google.android.gms.common.ConnectionResult result) {}
}
