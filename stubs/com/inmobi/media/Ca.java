// Stand-in for the InMobi SDK (ad service, not rebuilt): Ca, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Ca {
    public static void a(Ca o) {}
    public static void b(Ca o) {}
    public static void c(Ca o) {}
    public static void a(Ca o, boolean flag, String text) {}
    public static void b(Ca o, boolean flag, String text) {}
    public static void a(Ca o, String text) {}
    public static void b(Ca o, String text) {}
    public static void c(Ca o, String text) {}
    public static void a(Ca o, String first, String second) {}
    public static void b(Ca o, String first, String second) {}
    public static void c(Ca o, String first, String second) {}
    public static void d(Ca o, String first, String second) {}
    public static void e(Ca o, String first, String second) {}
    public static void f(Ca o, String first, String second) {}
}
