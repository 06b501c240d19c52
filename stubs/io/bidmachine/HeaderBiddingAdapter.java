// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): HeaderBiddingAdapter, a network adapter that bids in the auction.
package io.bidmachine;

public class HeaderBiddingAdapter extends NetworkAdapter {
    public HeaderBiddingAdapter(String key) {
        super(key);
    }
}
