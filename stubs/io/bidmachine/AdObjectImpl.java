// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdObjectImpl, an ad object with its params.
package io.bidmachine;

public class AdObjectImpl {
    public AdObjectParams params;

    public static String responseMessage(AdResponse response) {
        return "ad object - " + response;
    }
}
