// Stand-in for the InMobi SDK (ad service, not rebuilt): Z5; its calls do nothing and return Unit.
package com.inmobi.media;

public class Z5 {
    public static Object a(Z5 owner, String url, java.util.Map<String, String> params) { return kotlin.Unit.INSTANCE; }
}
