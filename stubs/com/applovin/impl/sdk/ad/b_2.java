// Stand-in for the AppLovin SDK (ad service, not rebuilt): b_2 (R8 names; called members only).
package com.applovin.impl.sdk.ad;

public class b_2 {
    /** The ad's touch handling for one event; the SDK's work is not rebuilt, so nothing is consumed. */
    public static Object z(b_2 ad, android.view.MotionEvent event, com.applovin.impl.m5_2 state) { return null; }
}
