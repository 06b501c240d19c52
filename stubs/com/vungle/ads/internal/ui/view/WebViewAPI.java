// Stand-in for the Vungle SDK (ad service, not rebuilt): WebViewAPI (R8 names; called members only).
package com.vungle.ads.internal.ui.view;

public class WebViewAPI {
    public static class MraidDelegate {
    }
}
