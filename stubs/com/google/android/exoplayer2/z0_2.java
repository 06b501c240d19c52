// Stand-in for an R8-renamed ExoPlayer 2 class (not served; media player, not rebuilt): a media-source event source whose c.h is the DRM listener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public class z0_2 {
    public static final class Holder {
        public final DrmSessionEventListener h;

        public Holder(DrmSessionEventListener h) {
            this.h = h;
        }
    }

    public final Holder c;

    public z0_2(Holder c) {
        this.c = c;
    }
}
