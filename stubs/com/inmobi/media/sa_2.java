// Stand-in for the InMobi SDK (ad service, not rebuilt): sa_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class sa_2 {
    public static void a(sa_2 o) {}
    public static void b(sa_2 o) {}
    public static void c(sa_2 o) {}
    public static void a(sa_2 o, com.inmobi.ads.AdMetaInfo info) {}
    public static void b(sa_2 o, com.inmobi.ads.AdMetaInfo info) {}
}
