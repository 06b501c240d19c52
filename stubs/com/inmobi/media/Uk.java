// Stand-in for the InMobi SDK (ad service, not rebuilt): Uk, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Uk {
    public static void a(Uk o) {}
    public static void b(Uk o) {}
    public static void c(Uk o) {}
    public static void a(Uk o, java.util.Map values) {}
    public static void b(Uk o, java.util.Map values) {}
}
