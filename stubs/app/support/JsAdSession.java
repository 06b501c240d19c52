// Stand-in for HyprMX's JS-driven Open Measurement ad session (SDK internal, not rebuilt): started once on a web view.
package app.support;

import android.webkit.WebView;

public class JsAdSession {
    public final Object partner;
    public final String sessionData;
    public WebView webView;

    public JsAdSession(Object partner, String sessionData) throws org.json.JSONException {
        this.partner = partner;
        this.sessionData = sessionData;
        new org.json.JSONObject(sessionData);
    }

    public void start(WebView webView) { this.webView = webView; }
}
