// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its lazy value (R8-renamed).
package io.bidmachine.utils.lazy;

public interface b_2 {
    Object get();
}
