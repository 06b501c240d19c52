// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a unified fullscreen-ad callback (R8 h).
package io.bidmachine.unified;

public interface h {
}
