// Stand-in for BidMachine's private media3 copy (not rebuilt): LoadErrorHandlingPolicy.FallbackSelection (R8 g).
package io.bidmachine.media3.exoplayer.upstream;

public class g {
    public final int type; public final long exclusionDurationMs;
    public g(int type, long exclusionDurationMs) { this.type = type; this.exclusionDurationMs = exclusionDurationMs; }
}
