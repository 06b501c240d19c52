// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a media model; b lists its sources.
package io.bidmachine.rendering.model;

import java.util.List;

public class z0_2 {
    public final List<Object> b;

    public z0_2(List<Object> b) { this.b = b; }
}
