// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ExpirationListener.
package io.bidmachine;

public interface ExpirationListener {
    void onExpired(Object target);
}
