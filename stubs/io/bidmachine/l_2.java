// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a holder (R8 l_2) whose e collects values.
package io.bidmachine;

public class l_2 {
    /** A collector of values. */
    public interface Collector {
        void onCollected(zc.f value);
    }

    public Collector e;
}
