// Stand-in for the AppLovin SDK (ad service, not rebuilt): f1_2 (R8 names; called members only).
package com.applovin.impl;

public class f1_2 {
    public static void a(com.applovin.impl.f1_2 p0, android.view.View p1, android.widget.FrameLayout p2, android.view.ViewTreeObserver p3, com.applovin.impl.a9_2 p4) { }
}
