// Stand-in for the InMobi SDK (ad service, not rebuilt): U, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class U {
    public static Object b(U o) { return kotlin.Unit.INSTANCE; }
    public static Object c(U o) { return kotlin.Unit.INSTANCE; }
}
