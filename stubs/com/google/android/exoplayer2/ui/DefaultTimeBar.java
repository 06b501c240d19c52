// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): DefaultTimeBar; b does nothing here.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
    public static void b(DefaultTimeBar timeBar) {
    }
}
