// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): MediaChunkIterator.
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface MediaChunkIterator {
    boolean isEnded();
    boolean next();
    DataSpec getDataSpec();
    long getChunkStartTimeUs();
    long getChunkEndTimeUs();
    void reset();
}
