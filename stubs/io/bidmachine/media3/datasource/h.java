// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): DataReader (R8 h).
package io.bidmachine.media3.datasource;

public interface h {
}
