// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): DvbParser.
package io.bidmachine.media3.extractor.text.dvb;

import java.util.List;

public class f implements io.bidmachine.media3.extractor.text.l_2 {
    public final List initializationData;
    public f(List initializationData) { this.initializationData = initializationData; }
}
