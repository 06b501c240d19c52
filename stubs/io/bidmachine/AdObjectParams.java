// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdObjectParams; unifiedParams are the ad's own parameters.
package io.bidmachine;

public class AdObjectParams {
    public Object unifiedParams;
}
