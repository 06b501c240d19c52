// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): NetworkAdapter, one ad network by its key.
package io.bidmachine;

public class NetworkAdapter {
    private final String key;

    public NetworkAdapter(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
