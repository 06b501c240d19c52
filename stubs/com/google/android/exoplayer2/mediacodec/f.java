// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): the async codec callback (R8 f): a lock,
// l shut down, k pending flushes, m pending error; a() finishes a flush, which this stand-in only counts.
package com.google.android.exoplayer2.mediacodec;

public class f {
    public final Object a = new Object();
    public boolean l;
    public long k;
    public IllegalStateException m;
    public int flushes;

    public void a() {
        flushes++;
    }
}
