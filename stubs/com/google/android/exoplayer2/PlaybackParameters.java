// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): PlaybackParameters.
package com.google.android.exoplayer2;

/**
 * No fields, unlike ExoPlayer's speed and pitch.
 */
public final class PlaybackParameters {
}
