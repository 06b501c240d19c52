// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SsaParser.
package io.bidmachine.media3.extractor.text.ssa;

import java.util.List;

public class b_2 implements io.bidmachine.media3.extractor.text.l_2 {
    public final List initializationData;
    public b_2(List initializationData) { this.initializationData = initializationData; }
}
