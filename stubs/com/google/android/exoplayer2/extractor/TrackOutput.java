// Stand-in for ExoPlayer 2's TrackOutput (the SDK-bundled R8 copy): where an extractor writes a track.
package com.google.android.exoplayer2.extractor;

public interface TrackOutput {
}
