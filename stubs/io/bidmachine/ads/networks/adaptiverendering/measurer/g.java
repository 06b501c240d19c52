// Stand-in for the BidMachine adaptive-rendering OM measurer (ad SDK, not rebuilt): built from verification resources and a skip offset.
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import java.util.List;

public class g extends c {
    public final List resources;
    public final Float skipOffset;
    public g(List resources, Float skipOffset) { this.resources = resources; this.skipOffset = skipOffset; }
}
