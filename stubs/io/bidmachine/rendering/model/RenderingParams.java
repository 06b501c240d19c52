// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RenderingParams.
package io.bidmachine.rendering.model;

public class RenderingParams {
    public final Object groups;

    public RenderingParams(Object groups) {
        this.groups = groups;
    }
}
