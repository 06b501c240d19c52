/*
 * Holds the configuration that WebViewPresenter assigns to its web view, with the same fourteen
 * fields as WebViewConfigUpdate. It has eleven boolean flags, the combined alpha-and-colour
 * string, a user agent string and a playback flag. The presenter fills it field by field from a
 * freshly parsed update, so both types always carry the same values for one update. Instances are
 * immutable, and equals and hashCode compare all fields.
 */
package app.webview;

public final class WebViewConfiguration {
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
     * Carries the alpha-prefixed colour string exactly as copied from the update. It must be
     * non-null for equals and hashCode to work.
     */
    public final String backgroundColor;
    public final String customUserAgent;
    public final boolean playbackRequiresUserAction;

    /**
     * Takes the fields in the same order as WebViewConfigUpdate's constructor, which lets the
     * presenter copy one into the other positionally. Nothing is validated here.
     */
    public WebViewConfiguration(boolean scrollable, boolean bounceEnabled, boolean allowPinchGesture,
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
        // Prints every field in declaration order under this class's own name, so log lines tell
        // the applied configuration apart from the parsed update.
        return "WebViewConfiguration(scrollable=" + this.scrollable + ", bounceEnable=" + this.bounceEnabled + ", allowPinchGesture=" + this.allowPinchGesture + ", linkPreview=" + this.linkPreview + ", javascriptEnabled=" + this.javascriptEnabled + ", domStorageEnabled=" + this.domStorageEnabled + ", loadWithOverviewMode=" + this.loadWithOverviewMode + ", useWideViewPort=" + this.useWideViewPort + ", displayZoomControls=" + this.displayZoomControls + ", builtInZoomControls=" + this.builtInZoomControls + ", supportMultiWindow=" + this.supportMultipleWindows + ", backgroundColor=" + this.backgroundColor + ", customUserAgent=" + this.customUserAgent + ", playbackRequiresUserAction=" + this.playbackRequiresUserAction + ")";
    }


    @Override
    public final boolean equals(Object o) {
        // Returns true at once for the same instance. Then instanceof rejects null and any other
        // type, including a WebViewConfigUpdate with identical values.
        if (this == o) return true;
        if (!(o instanceof WebViewConfiguration)) return false;

        WebViewConfiguration that = (WebViewConfiguration) o;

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
        // Calls equals on this object's strings, so a null here throws, while a null in the other
        // object just yields false.
        if (!backgroundColor.equals(that.backgroundColor)) return false;
        if (!customUserAgent.equals(that.customUserAgent)) return false;
        return playbackRequiresUserAction == that.playbackRequiresUserAction;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals, so equal configurations hash alike. Example: if
        // only playbackRequiresUserAction were true and both strings hashed to 0, every earlier
        // step stays 0 and the final step gives 31*0+1 = 1.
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
