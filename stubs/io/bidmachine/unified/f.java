// Stand-in for the BidMachine SDK (ad service, not rebuilt): f (R8 names; called members only).
package io.bidmachine.unified;

public interface f {
}
