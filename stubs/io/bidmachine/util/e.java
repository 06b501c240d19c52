// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a result callback (R8 e); k takes the result.
package io.bidmachine.util;

public interface e {
    void k(Object result);
}
