/*
 * Holds one parsed web view configuration as fourteen immutable values: eleven boolean flags, a
 * background colour string, a custom user agent string and a final playback flag.
 * WebViewPresenter.updateWebViewConfiguration builds it from a JSON string and then copies every
 * field into a WebViewConfiguration. It is a value object: equals and hashCode cover all fourteen
 * fields, so two updates parsed from identical JSON compare equal and hash alike.
 */
package app.webview;

public final class WebViewConfigUpdate {
    public final boolean scrollable;
    public final boolean bounceEnabled;
    public final boolean allowPinchGesture;
    public final boolean linkPreview;
    public final boolean javascriptEnabled;
    public final boolean domStorageEnabled;
    public final boolean loadWithOverviewMode;
    public final boolean useWideViewPort;
    public final boolean displayZoomControls;
    public final boolean builtInZoomControls;
    public final boolean supportMultipleWindows;
    /**
     * Holds the alpha string followed by the colour string, joined by the presenter before
     * construction.
     */
    public final String backgroundColor;
    public final String customUserAgent;
    public final boolean playbackRequiresUserAction;

    /**
     * Stores each argument as given without checks. Callers must pass non-null strings, because
     * equals and hashCode call methods on both string fields.
     */
    public WebViewConfigUpdate(boolean scrollable, boolean bounceEnabled, boolean allowPinchGesture,
            boolean linkPreview, boolean javascriptEnabled, boolean domStorageEnabled, boolean loadWithOverviewMode,
            boolean useWideViewPort, boolean displayZoomControls, boolean builtInZoomControls,
            boolean supportMultipleWindows, String backgroundColor, String customUserAgent,
            boolean playbackRequiresUserAction) {
        this.scrollable = scrollable;
        this.bounceEnabled = bounceEnabled;
        this.allowPinchGesture = allowPinchGesture;
        this.linkPreview = linkPreview;
        this.javascriptEnabled = javascriptEnabled;
        this.domStorageEnabled = domStorageEnabled;
        this.loadWithOverviewMode = loadWithOverviewMode;
        this.useWideViewPort = useWideViewPort;
        this.displayZoomControls = displayZoomControls;
        this.builtInZoomControls = builtInZoomControls;
        this.supportMultipleWindows = supportMultipleWindows;
        this.backgroundColor = backgroundColor;
        this.customUserAgent = customUserAgent;
        this.playbackRequiresUserAction = playbackRequiresUserAction;
    }


    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order, for log output.
        return "WebViewConfigUpdate(scrollable=" + this.scrollable + ", bounceEnable=" + this.bounceEnabled + ", allowPinchGesture=" + this.allowPinchGesture + ", linkPreview=" + this.linkPreview + ", javascriptEnabled=" + this.javascriptEnabled + ", domStorageEnabled=" + this.domStorageEnabled + ", loadWithOverviewMode=" + this.loadWithOverviewMode + ", useWideViewPort=" + this.useWideViewPort + ", displayZoomControls=" + this.displayZoomControls + ", builtInZoomControls=" + this.builtInZoomControls + ", supportMultiWindow=" + this.supportMultipleWindows + ", backgroundColor=" + this.backgroundColor + ", customUserAgent=" + this.customUserAgent + ", playbackRequiresUserAction=" + this.playbackRequiresUserAction + ")";
    }



    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits first. The instanceof test also rejects null, and since the
        // class is final, no subclass can make the comparison asymmetric.
        if (this == o) return true;
        if (!(o instanceof WebViewConfigUpdate)) return false;

        WebViewConfigUpdate that = (WebViewConfigUpdate) o;

        if (scrollable != that.scrollable) return false;
        if (bounceEnabled != that.bounceEnabled) return false;
        if (allowPinchGesture != that.allowPinchGesture) return false;
        if (linkPreview != that.linkPreview) return false;
        if (javascriptEnabled != that.javascriptEnabled) return false;
        if (domStorageEnabled != that.domStorageEnabled) return false;
        if (loadWithOverviewMode != that.loadWithOverviewMode) return false;
        if (useWideViewPort != that.useWideViewPort) return false;
        if (displayZoomControls != that.displayZoomControls) return false;
        if (builtInZoomControls != that.builtInZoomControls) return false;
        if (supportMultipleWindows != that.supportMultipleWindows) return false;
        // A null backgroundColor on this side throws NullPointerException. A null on the other
        // side only compares unequal.
        if (!backgroundColor.equals(that.backgroundColor)) return false;
        if (!customUserAgent.equals(that.customUserAgent)) return false;
        return playbackRequiresUserAction == that.playbackRequiresUserAction;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with the multiply-by-31 scheme, counting
        // booleans as 1 or 0, so equal objects get equal hashes. Example: with scrollable and
        // bounceEnabled both true, result is 1 and then 31*1+1 = 32. Overflow on later steps
        // simply wraps.
        int result = (scrollable ? 1 : 0);
        result = 31 * result + (bounceEnabled ? 1 : 0);
        result = 31 * result + (allowPinchGesture ? 1 : 0);
        result = 31 * result + (linkPreview ? 1 : 0);
        result = 31 * result + (javascriptEnabled ? 1 : 0);
        result = 31 * result + (domStorageEnabled ? 1 : 0);
        result = 31 * result + (loadWithOverviewMode ? 1 : 0);
        result = 31 * result + (useWideViewPort ? 1 : 0);
        result = 31 * result + (displayZoomControls ? 1 : 0);
        result = 31 * result + (builtInZoomControls ? 1 : 0);
        result = 31 * result + (supportMultipleWindows ? 1 : 0);
        result = 31 * result + backgroundColor.hashCode();
        result = 31 * result + customUserAgent.hashCode();
        result = 31 * result + (playbackRequiresUserAction ? 1 : 0);
        return result;
    }
}
