// Stand-in for the InMobi SDK (ad service, not rebuilt): Hc; its calls do nothing and return Unit.
package com.inmobi.media;

public class Hc {
    public static Object a(android.os.Bundle bundle, String key) { return kotlin.Unit.INSTANCE; }
}
