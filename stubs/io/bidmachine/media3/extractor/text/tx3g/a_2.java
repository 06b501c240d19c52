// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Tx3gParser.
package io.bidmachine.media3.extractor.text.tx3g;

import java.util.List;

public class a_2 implements io.bidmachine.media3.extractor.text.l_2 {
    public final List initializationData;
    public a_2(List initializationData) { this.initializationData = initializationData; }
}
