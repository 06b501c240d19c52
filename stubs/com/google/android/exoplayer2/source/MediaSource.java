// Stand-in for ExoPlayer 2's MediaSource (Google Maven only, not served; media player, not rebuilt): its MediaPeriodId.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
