// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Format (n = sampleMimeType, q = initializationData).
package io.bidmachine.media3.common;

import java.util.List;

public class q_2 {
    public String n;
    public List q;
    /** id, containerMimeType, language, selectionFlags, accessibilityChannel, subsampleOffsetUs. */
    public String a, l, d_3;
    public int e, I;
    public long s = Long.MAX_VALUE;

    public q_2() {
    }

    /** Format from a builder. */
    public q_2(p_2 builder) {
        // Copies only these fields; media3's Format carries every other field through as well.
        a = builder.a; l = builder.l; n = builder.m; e = builder.e; d_3 = builder.d; I = builder.H; q = builder.p;
        s = builder.r;
    }

    /** A builder holding this format's values (buildUpon). */
    public p_2 a() {
        p_2 builder = new p_2();
        builder.a = a; builder.l = l; builder.m = n; builder.e = e; builder.d = d_3; builder.H = I; builder.p = q;
        builder.r = s;
        return builder;
    }
}
