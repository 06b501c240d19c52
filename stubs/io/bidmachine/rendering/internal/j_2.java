// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a render listener (R8 j_2).
package io.bidmachine.rendering.internal;

public interface j_2 {
}
