// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its shared network request builder (R8 b_2); c = none until the SDK sets one.
package io.bidmachine.rendering;

public final class b_2 {
    public static volatile Object c;
}
