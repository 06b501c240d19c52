// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its targeting-params interface (R8 h), a TargetingInfo.
package io.bidmachine.models;

public interface h extends TargetingInfo {
}
