// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): BidToken.
package io.bidmachine;

public class BidToken {
    private final String id;
    public boolean destroyed;
    public BidToken(String id) { this.id = id; }
    public String getId() { return id; }
    public void destroyAdRequest() { destroyed = true; }
}
