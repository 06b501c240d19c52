// Stand-in for BidMachine's private media3 copy (not rebuilt): LoadErrorHandlingPolicy.FallbackOptions (R8 f; a = isFallbackAvailable).
package io.bidmachine.media3.exoplayer.upstream;

public class f {
    public final int numberOfLocations, numberOfExcludedLocations, numberOfTracks, numberOfExcludedTracks;
    public f(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
        this.numberOfLocations = numberOfLocations; this.numberOfExcludedLocations = numberOfExcludedLocations;
        this.numberOfTracks = numberOfTracks; this.numberOfExcludedTracks = numberOfExcludedTracks;
    }
    /** 1 = location fallback, 2 = track fallback. */
    public boolean a(int type) {
        return type == 1 ? numberOfLocations - numberOfExcludedLocations > 1 : numberOfTracks - numberOfExcludedTracks > 1;
    }
}
