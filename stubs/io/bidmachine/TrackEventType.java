// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): TrackEventType.
package io.bidmachine;

public enum TrackEventType { InitLoading, AuctionRequest, HeaderBiddingNetworkInitialize, AdUnitLoadStart, Error, Show;
    /** The action name sent with a tracking request. */
    public String getActionValue() { return name(); }
}
