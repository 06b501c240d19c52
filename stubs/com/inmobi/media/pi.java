// Stand-in for the InMobi SDK (ad service, not rebuilt): pi, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class pi {
    public static Object b(pi o) { return kotlin.Unit.INSTANCE; }
    public static Object c(pi o) { return kotlin.Unit.INSTANCE; }
    public static Object a(String url, java.util.Map<String, String> params) { return kotlin.Unit.INSTANCE; }
}
