// Stand-in for the InMobi SDK (ad service, not rebuilt): c3_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class c3_2 {
    public static boolean a(Uc o) { return false; }
}
