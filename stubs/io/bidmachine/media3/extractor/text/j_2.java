// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SubtitleParser.Factory (n = create, k = cue replacement behavior, c = supportsFormat).
package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.q_2;

public interface j_2 {
    l_2 n(q_2 format);
    int k(q_2 format);
    boolean c(q_2 format);
}
