// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): BrokenCreativeConfig; delay is the time between checks.
package io.bidmachine.rendering.model;

public class BrokenCreativeConfig {
    public final long delay;

    public BrokenCreativeConfig(long delay) {
        this.delay = delay;
    }
}
