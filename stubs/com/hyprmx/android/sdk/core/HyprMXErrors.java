// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXErrors.
package com.hyprmx.android.sdk.core;

public enum HyprMXErrors { DISPLAY_ERROR, NO_FILL, AD_FAILED_TO_RENDER }
