// Stand-in for Chromium's WebView support-library boundary (part of androidx.webkit, not served).
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface {
}
