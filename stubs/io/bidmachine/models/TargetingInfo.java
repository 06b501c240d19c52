// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): TargetingInfo.
package io.bidmachine.models;

public interface TargetingInfo {
}
