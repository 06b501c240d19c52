// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AdConfig, what a detection found.
package io.bidmachine.rendering.model;

public class AdConfig {
    public final String name;

    public AdConfig(String name) {
        this.name = name;
    }
}
