// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an auction request listener (R8 n_2).
package io.bidmachine;

public interface n_2 {
}
