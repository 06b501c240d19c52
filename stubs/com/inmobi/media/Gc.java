// Stand-in for the InMobi SDK (ad service, not rebuilt): Gc, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Gc {
    public static boolean a(Uc o) { return false; }
}
