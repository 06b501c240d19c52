// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdsType; each type finds the header-bidding ad attached to an ad object.
package io.bidmachine;

import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native;

    public final Map<Ad, HeaderBiddingAd> headerBiddingAds = new ConcurrentHashMap<>();

    public HeaderBiddingAd obtainHeaderBiddingAd(Ad ad) {
        return headerBiddingAds.get(ad);
    }
}
