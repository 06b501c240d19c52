// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): a DRM session (R8 d); release counts
// releases.
package com.google.android.exoplayer2.drm;

public class d {
    public int releaseCount;

    public void release(Object eventDispatcher) {
        releaseCount++;
    }
}
