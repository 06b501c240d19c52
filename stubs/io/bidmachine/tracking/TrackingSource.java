// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): TrackingSource, what a tracking request is about.
package io.bidmachine.tracking;

public interface TrackingSource {
}
