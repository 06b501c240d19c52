// Stand-in for the InMobi SDK (ad service, not rebuilt): Wl, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Wl {
    public static Object a(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object b(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object c(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object d(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object e(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object f(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object g(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
    public static Object h(org.xmlpull.v1.XmlPullParser parser, Wl o) { return kotlin.Unit.INSTANCE; }
}
