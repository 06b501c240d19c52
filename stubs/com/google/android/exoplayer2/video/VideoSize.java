// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): VideoSize.
package com.google.android.exoplayer2.video;

public final class VideoSize {
}
