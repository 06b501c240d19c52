// Stand-in for the HyprMX SDK (ad service, not rebuilt): Placement, the publisher's ad placement.
package com.hyprmx.android.sdk.placement;

public interface Placement {
}
