// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): PgsParser (the first commit built it under the RevenueTracker name).
package io.bidmachine.media3.extractor.text.pgs;

public class PgsParser implements io.bidmachine.media3.extractor.text.l_2 {
}
