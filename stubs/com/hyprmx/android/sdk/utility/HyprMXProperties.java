// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXProperties; no base URL is configured here.
package com.hyprmx.android.sdk.utility;

public final class HyprMXProperties {
    public static final HyprMXProperties INSTANCE = new HyprMXProperties();
    private volatile String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
