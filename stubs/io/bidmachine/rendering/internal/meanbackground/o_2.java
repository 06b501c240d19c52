// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a callback pair (R8 o_2): g takes a value, f_3 is called
// without one.
package io.bidmachine.rendering.internal.meanbackground;

public class o_2 {
    public Object g;
    public Object f_3;
}
