// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXWebView (R8 c), a frame around the WebView b; g is the configuration e() applies.
package com.hyprmx.android.sdk.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.webview.WebViewConfiguration;

public class c extends FrameLayout {
    public final WebView b;
    public WebViewConfiguration g;

    public c(Context context) {
        super(context);
        b = new WebView(context);
        addView(b);
    }

    /** Prepares the view for a placement; this stand-in loads nothing. */
    public void b(String placement, Object unused) {
    }

    public Activity getContainingActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Loads the URL in the web view. */
    public void d(String url) {
        b.loadUrl(url);
    }

    /** Applies the configuration g to the web view. */
    public void e() {
        WebViewConfiguration config = g;
        WebSettings settings = b.getSettings();
        settings.setJavaScriptEnabled(config.javascriptEnabled);
        settings.setDomStorageEnabled(config.domStorageEnabled);
        settings.setLoadWithOverviewMode(config.loadWithOverviewMode);
        settings.setUseWideViewPort(config.useWideViewPort);
        settings.setDisplayZoomControls(config.displayZoomControls);
        settings.setBuiltInZoomControls(config.builtInZoomControls);
        settings.setSupportZoom(config.allowPinchGesture);
        settings.setSupportMultipleWindows(config.supportMultipleWindows);
        settings.setMediaPlaybackRequiresUserGesture(config.playbackRequiresUserAction);
        if (!config.customUserAgent.isEmpty()) settings.setUserAgentString(config.customUserAgent);
        b.setVerticalScrollBarEnabled(config.scrollable);
        b.setHorizontalScrollBarEnabled(config.scrollable);
        b.setOverScrollMode(config.bounceEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
        b.setBackgroundColor(Color.parseColor("#" + config.backgroundColor));
    }
}
