// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): p_2; a does nothing here.
package com.google.android.exoplayer2.offline;

public class p_2 {
    public void a() {
    }
}
