// Stand-in for the Vungle SDK (ad service, not rebuilt): VungleWebClient (R8 names; called members only).
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void b(boolean p0, com.vungle.ads.internal.ui.VungleWebClient p1) { }
    public static void e(com.vungle.ads.internal.ui.view.WebViewAPI.MraidDelegate p0, String p1, kotlinx.serialization.json.c p2, com.vungle.ads.internal.ui.VungleWebClient p3, android.webkit.WebView p4) { }
}
