// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a URL-open listener for a unified callback (R8 d).
package io.bidmachine.utils;

public class d {
    public final io.bidmachine.unified.h callbacks;
    public final io.bidmachine.iab.utils.m_2 callback;

    public d(io.bidmachine.unified.h callbacks, io.bidmachine.iab.utils.m_2 callback) {
        this.callbacks = callbacks;
        this.callback = callback;
    }
}
