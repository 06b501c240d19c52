// Stand-in for androidx.webkit (Google Maven only, not served): WebViewRenderProcessImpl, a = the Chromium renderer it wraps.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public class WebViewRenderProcessImpl {
    public WebViewRendererBoundaryInterface a;
}
