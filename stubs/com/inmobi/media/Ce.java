// Stand-in for the InMobi SDK (ad service, not rebuilt): Ce, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Ce {
    public static Object a(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object b(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object c(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object d(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object e(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object f(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object g(Ce o) { return kotlin.Unit.INSTANCE; }
    public static Object h(Ce o) { return kotlin.Unit.INSTANCE; }
}
