// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): Player and its Commands.
package com.google.android.exoplayer2;

public interface Player {
    final class Commands {
    }
}
