// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a unified ad callback (R8 c).
package io.bidmachine.unified;

public interface c {
}
