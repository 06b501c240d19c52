// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an ad form (R8 b_2); e is its view.
package io.bidmachine.rendering.internal;

public class b_2 {
    public Object e;
}
