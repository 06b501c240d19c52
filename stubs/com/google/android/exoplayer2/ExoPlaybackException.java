// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): ExoPlaybackException.
package com.google.android.exoplayer2;

/**
 * Extends Exception directly, while ExoPlayer's extends PlaybackException and carries an error
 * type.
 */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
