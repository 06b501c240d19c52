// Stand-in for the BidMachine VAST adapter listener (ad SDK, not rebuilt): a = its unified callback.
package io.bidmachine.ads.networks.vast;

public class b_2 {
    public io.bidmachine.unified.h a;
}
