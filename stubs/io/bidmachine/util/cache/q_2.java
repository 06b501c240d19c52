// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a cache listener (R8 q_2); as the media cache, f gives the cached value of a URL.
package io.bidmachine.util.cache;

public interface q_2 {
    void h(Object value);

    default Object f(String url) { return null; }
}
