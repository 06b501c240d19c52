// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the ad-element factory of a controller (R8 j_2): 0 for ad parts, 1 for VAST parts.
package io.bidmachine.rendering.internal.controller;

public class j_2 {
    public final c0 controller;
    public final int kind;

    public j_2(c0 controller, int kind) { this.controller = controller; this.kind = kind; }
}
