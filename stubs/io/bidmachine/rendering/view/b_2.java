// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a rendering view class (R8 b_2) with its static d.
package io.bidmachine.rendering.view;

public class b_2 {
    public static final Object d = new Object();
}
