// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): IabResult.
package io.bidmachine.iab.utils;

public class IabResult {
}
