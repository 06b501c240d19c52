// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the close countdown state (R8 b_2): b = delay, c = total ms, d = elapsed ms.
package io.bidmachine.iab.view;

public class b_2 {
    public float b;
    public long c;
    public long d;
}
