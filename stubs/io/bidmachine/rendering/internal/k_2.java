// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an OM SDK source with its resolved element (R8 k_2).
package io.bidmachine.rendering.internal;

public class k_2 {
    public final io.bidmachine.rendering.model.m0 source;
    public final Object element;

    public k_2(io.bidmachine.rendering.model.m0 source, Object element) { this.source = source; this.element = element; }
}
