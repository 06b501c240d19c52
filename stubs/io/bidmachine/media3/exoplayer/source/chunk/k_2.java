// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): an R8-renamed marker interface (source.chunk.k_2).
package io.bidmachine.media3.exoplayer.source.chunk;

public interface k_2 {
}
