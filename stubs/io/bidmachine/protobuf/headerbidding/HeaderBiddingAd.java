// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the HeaderBiddingAd message; its client params go to the bidding network.
package io.bidmachine.protobuf.headerbidding;

import java.util.Map;

public class HeaderBiddingAd {
    private final Map<String, String> clientParams;

    public HeaderBiddingAd(Map<String, String> clientParams) {
        this.clientParams = clientParams;
    }

    public Map<String, String> getClientParamsMap() {
        return clientParams;
    }
}
