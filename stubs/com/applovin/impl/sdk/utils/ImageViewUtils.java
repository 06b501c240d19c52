// Stand-in for the AppLovin SDK (ad service, not rebuilt): ImageViewUtils (R8 names; called members only).
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void e(com.applovin.impl.sdk.l_2 p0, android.graphics.Bitmap p1, android.widget.ImageView p2) { }
    public static void b(String p0, com.applovin.impl.sdk.l_2 p1, android.widget.ImageView p2, android.net.Uri p3) { }
}
