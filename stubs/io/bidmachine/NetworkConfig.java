// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): NetworkConfig, a network's settings by its key.
package io.bidmachine;

public class NetworkConfig {
    public final String key;

    public NetworkConfig(String key) {
        this.key = key;
    }
}
