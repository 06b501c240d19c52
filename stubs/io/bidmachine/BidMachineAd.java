// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): BidMachineAd's log text.
package io.bidmachine;

public class BidMachineAd {
    public static String a(BidMachineAd ad, String message) { return ad + " - " + message; }
}
