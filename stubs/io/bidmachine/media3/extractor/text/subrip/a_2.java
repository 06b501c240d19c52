// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SubripParser.
package io.bidmachine.media3.extractor.text.subrip;

public class a_2 implements io.bidmachine.media3.extractor.text.l_2 {
}
