// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): EventParams of a tracked event.
package io.bidmachine.tracking;

public class EventParams {
    public String networkName;
}
