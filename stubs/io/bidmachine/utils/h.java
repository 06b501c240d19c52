// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its time helper (R8 h); d = a timestamp in milliseconds.
package io.bidmachine.utils;

public final class h {
    public static long d(long timeMs) {
        return timeMs;
    }
}
