// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a success listener (R8 b_2).
package io.bidmachine.core;

public interface b_2 {
    void onSuccess(Object result);
}
