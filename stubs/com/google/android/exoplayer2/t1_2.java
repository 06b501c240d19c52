// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): t1_2; c does nothing here.
package com.google.android.exoplayer2;

public class t1_2 {
    public void c() {
    }
}
