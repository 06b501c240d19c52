// Stand-in for the InMobi SDK (ad service, not rebuilt): sj, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class sj {
    public static boolean a(Uc o) { return false; }
}
