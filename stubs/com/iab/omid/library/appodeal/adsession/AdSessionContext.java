// Stand-in for the IAB OM SDK, Appodeal partner build (not served): AdSessionContext.
package com.iab.omid.library.appodeal.adsession;

import android.webkit.WebView;

public final class AdSessionContext {
    public final Partner partner; public final WebView webView; public final String contentUrl, customReferenceData;
    private AdSessionContext(Partner p, WebView w, String u, String d) { partner = p; webView = w; contentUrl = u; customReferenceData = d; }
    /**
     * No checks; the OM SDK throws when partner or WebView is null.
     */
    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }
}
