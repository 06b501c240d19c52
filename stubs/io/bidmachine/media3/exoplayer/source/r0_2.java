// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): the media period's extractor output
// (R8 r0_2).
package io.bidmachine.media3.exoplayer.source;

public interface r0_2 extends io.bidmachine.media3.extractor.o_2 {
}
