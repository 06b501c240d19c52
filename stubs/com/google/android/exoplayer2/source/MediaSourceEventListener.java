// Stand-in for the ExoPlayer 2 copy an SDK bundles (R8-renamed, not rebuilt): MediaSourceEventListener (default no-op callbacks, as in ExoPlayer).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSourceEventListener {
    default void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) { }

    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) { }

    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Calls the listener directly on the calling thread, whereas ExoPlayer's dispatcher posts
         * each event to the listener's handler.
         */
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
        }

        public static void b(EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            listener.onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }
}
