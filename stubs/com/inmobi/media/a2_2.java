// Stand-in for the InMobi SDK (ad service, not rebuilt): a2_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class a2_2 {
    public static void a(a2_2 o) {}
    public static void b(a2_2 o) {}
    public static void c(a2_2 o) {}
    public static void d(a2_2 o) {}
    public static void f(a2_2 o) {}
    public static void a(a2_2 o, pi event, int code) {}
}
