// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): WebvttCueInfo (R8 c): a cue,
// b start, c end.
package io.bidmachine.media3.extractor.text.webvtt;

import io.bidmachine.media3.common.text.b_2;

public class c {
    public final b_2 a;
    public final long b;
    public final long c;

    public c(b_2 cue, long startTimeUs, long endTimeUs) {
        a = cue;
        b = startTimeUs;
        c = endTimeUs;
    }
}
