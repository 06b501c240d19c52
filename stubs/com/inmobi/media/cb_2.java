// Stand-in for the InMobi SDK (ad service, not rebuilt): cb_2; its calls do nothing and return Unit.
package com.inmobi.media;

public class cb_2 {
    public static Object a(cb_2 owner, String url, java.util.Map<String, String> params) { return kotlin.Unit.INSTANCE; }
}
