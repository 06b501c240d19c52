// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): VobsubParser (the first commit built it under the RevenueTracker name).
package io.bidmachine.media3.extractor.text.vobsub;

import java.util.List;

public class VobsubParser implements io.bidmachine.media3.extractor.text.l_2 {
    public final List initializationData;
    public VobsubParser(List initializationData) { this.initializationData = initializationData; }
}
