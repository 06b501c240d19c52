// Stand-in for the InMobi SDK (ad service, not rebuilt): U5, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class U5 {
    public static boolean a(U5 o, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean b(U5 o, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean c(U5 o, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean d(U5 o, android.view.View view, android.view.MotionEvent event) { return false; }
}
