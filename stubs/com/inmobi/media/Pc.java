// Stand-in for the InMobi SDK (ad service, not rebuilt): Pc, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Pc {
    public static Object a(Pc o, je_2 ad, com.inmobi.ads.AdMetaInfo info, com.inmobi.ads.InMobiNative nativeAd) { return kotlin.Unit.INSTANCE; }
}
