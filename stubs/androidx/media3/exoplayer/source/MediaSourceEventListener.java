// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): MediaSourceEventListener;
// each EventDispatcher static is one posted event delivered to the given listener with the dispatcher's window and period.
package androidx.media3.exoplayer.source;

import java.io.IOException;

public interface MediaSourceEventListener {
    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) { }

    default void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) { }

    default void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) { }

    public static class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        /**
         * Public here; in media3 a dispatcher for a window and period comes from withParameters
         * and also carries the registered listeners with their handlers.
         */
        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public static void e(EventDispatcher d, MediaSourceEventListener listener, MediaLoadData data) { listener.onDownstreamFormatChanged(d.windowIndex, d.mediaPeriodId, data); }
        public static void b(EventDispatcher d, MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData data) { listener.onUpstreamDiscarded(d.windowIndex, periodId, data); }
        public static void f(EventDispatcher d, MediaSourceEventListener listener, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) { listener.onLoadError(d.windowIndex, d.mediaPeriodId, info, data, error, wasCanceled); }
    }
}
