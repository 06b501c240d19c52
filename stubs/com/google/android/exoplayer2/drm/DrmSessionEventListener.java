// Stand-in for ExoPlayer 2's DrmSessionEventListener (Google Maven only, not served; media player, not rebuilt).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Unlike ExoPlayer's interface, onDrmSessionAcquired must be implemented, and the dispatcher keeps
 * no listener list.
 */
public interface DrmSessionEventListener extends com.google.android.exoplayer2.source.MediaSourceEventListener {
    // The media-source callbacks come with it: the players' forwarding listener (z0_2.c.h) takes both kinds.
    default void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) { }

    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

    final class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /** drmSessionAcquired's per-listener lambda. */
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
            listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
        }
    }
}
