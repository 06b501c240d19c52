// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): the internal player (R8 m0); b delivers a
// message, which this stand-in drops.
package com.google.android.exoplayer2;

public class m0 {
    public static void b(PlayerMessage message) throws ExoPlaybackException {
    }
}
