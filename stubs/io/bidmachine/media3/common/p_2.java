// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Format.Builder (R8 p_2).
package io.bidmachine.media3.common;

import java.util.List;

public class p_2 {
    /** id, containerMimeType, sampleMimeType, language. */
    public String a, l, m, d;
    /** selectionFlags, accessibilityChannel. */
    public int e, H;
    /** initializationData. */
    public List p;
    /** subsampleOffsetUs. */
    public long r = Long.MAX_VALUE;
}
