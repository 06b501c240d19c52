// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): ParsableByteArray (R8 p_2).
package io.bidmachine.media3.common.util;

public class p_2 {
    public final byte[] data;
    public int position;

    public p_2(byte[] data) {
        this.data = data;
    }

    /** bytesLeft. */
    public int a() {
        // Counts to the array end; media3 counts to its limit, which can be smaller.
        return data.length - position;
    }
}
