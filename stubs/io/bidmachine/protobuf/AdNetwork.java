// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the AdNetwork message of an init response.
package io.bidmachine.protobuf;

public class AdNetwork {
    public final String name;

    public AdNetwork(String name) {
        this.name = name;
    }
}
