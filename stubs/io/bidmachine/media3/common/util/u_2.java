// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): TimestampAdjuster (R8 u_2):
// a first sample time, b offset, c last unadjusted time (-9223372036854775807L = unset).
package io.bidmachine.media3.common.util;

public class u_2 {
    public long a = -9223372036854775807L;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;

    /** getFirstSampleTimestampUs. */
    public synchronized long d() {
        // Returns a as is; media3 gives unset for its shared and no-offset modes.
        return a;
    }
}
