// Stand-in for the InMobi SDK (ad service, not rebuilt): v7_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class v7_2 {
    public static Object a(pi o) { return kotlin.Unit.INSTANCE; }
}
