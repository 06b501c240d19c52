// Stand-in for the InMobi SDK (ad service, not rebuilt): Fa, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Fa {
    public static Object a(Fa o, String text, kotlinx.coroutines.Job job, Throwable error) { return kotlin.Unit.INSTANCE; }
}
