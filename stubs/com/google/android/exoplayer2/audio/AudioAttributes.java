// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): AudioAttributes.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
}
