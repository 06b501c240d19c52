// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdsFormat.
package io.bidmachine;

public enum AdsFormat {
    Banner,
    Interstitial,
    Rewarded,
    Native
}
