// Stand-in for the InMobi SDK (ad service, not rebuilt): W1, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class W1 {
    public static void a(W1 o, com.inmobi.ads.AdMetaInfo info) {}
    public static void b(W1 o, com.inmobi.ads.AdMetaInfo info) {}
}
