// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): TrackGroup, a group of tracks counted by length.
package com.google.android.exoplayer2.source;

public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
