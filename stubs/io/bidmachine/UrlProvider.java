// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): UrlProvider: the auction URL that answered last.
package io.bidmachine;

public final class UrlProvider {
    public static volatile String auctionUrl;

    public static void setAuctionUrlFromSuccessRequest(String url) {
        auctionUrl = url;
    }
}
