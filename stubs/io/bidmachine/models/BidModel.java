// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): BidModel.
package io.bidmachine.models;

public interface BidModel {
}
