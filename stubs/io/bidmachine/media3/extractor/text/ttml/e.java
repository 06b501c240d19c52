// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): TtmlParser.
package io.bidmachine.media3.extractor.text.ttml;

public class e implements io.bidmachine.media3.extractor.text.l_2 {
}
