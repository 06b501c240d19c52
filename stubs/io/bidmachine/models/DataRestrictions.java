// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): DataRestrictions.
package io.bidmachine.models;

public interface DataRestrictions {
}
