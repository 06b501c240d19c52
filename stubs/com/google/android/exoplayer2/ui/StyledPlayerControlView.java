// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): StyledPlayerControlView; a does nothing here.
package com.google.android.exoplayer2.ui;

public class StyledPlayerControlView {
    public static void a(StyledPlayerControlView view) {
    }
}
