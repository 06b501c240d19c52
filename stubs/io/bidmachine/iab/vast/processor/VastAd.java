// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): VastAd.
package io.bidmachine.iab.vast.processor;

public class VastAd {
}
