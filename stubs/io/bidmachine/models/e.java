// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a supplier interface (R8 e).
package io.bidmachine.models;

public interface e {
    Object get();
}
