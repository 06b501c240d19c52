// Stand-in for the InMobi SDK (ad service, not rebuilt): qa, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class qa {
    public static void a(qa o) {}
    public static void b(qa o) {}
    public static void c(qa o) {}
    public static void e(qa o) {}
    public static void a(pi event, qa o, int code) {}
}
