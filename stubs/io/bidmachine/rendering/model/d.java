// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a render config (R8 d): h = the animation spec of each change.
package io.bidmachine.rendering.model;

import java.util.Map;

public class d {
    public final Map<f, h> h;

    public d(Map<f, h> h) {
        this.h = h;
    }
}
