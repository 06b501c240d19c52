// Stand-in for the Unity Ads SDK (ad service, not rebuilt): WebViewAdPlayer; its calls do nothing and return Unit.
package com.unity3d.ads.adplayer;

public class WebViewAdPlayer {
    public static Object a(boolean flag) { return kotlin.Unit.INSTANCE; }
    public static Object k(boolean flag) { return kotlin.Unit.INSTANCE; }
    public static Object d(boolean flag) { return kotlin.Unit.INSTANCE; }
}
