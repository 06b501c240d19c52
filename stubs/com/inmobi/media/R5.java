// Stand-in for the InMobi SDK (ad service, not rebuilt): R5, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class R5 {
    public static boolean a(Uc o) { return false; }
}
