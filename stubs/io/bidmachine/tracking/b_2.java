// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a tracking-result listener (R8 b_2).
package io.bidmachine.tracking;

public interface b_2 {
    void d(Object result);
}
