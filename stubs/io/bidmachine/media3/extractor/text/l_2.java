// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SubtitleParser (R8 l_2).
package io.bidmachine.media3.extractor.text;

public interface l_2 {
}
