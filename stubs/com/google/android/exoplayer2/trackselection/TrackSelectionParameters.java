// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): TrackSelectionParameters.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionParameters {
}
