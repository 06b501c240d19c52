// Stand-in for the InMobi SDK (ad service, not rebuilt): wi, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class wi {
    public static void a(Bo target, Qi source, xi handler, pi payload) {}
    public static void b(Bo target, Qi source, xi handler, pi payload) {}
}
