// Stand-in for Media3's DrmSessionEventListener (Google Maven only, not served; media player, not rebuilt).
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    default void onDrmSessionManagerError(int windowIndex, Object mediaPeriodId, Exception error) { }

    /**
     * Abstract here, unlike media3, where every callback has an empty default.
     */
    void onDrmSessionAcquired(int windowIndex, Object mediaPeriodId, int state);

    final class EventDispatcher {
        public static void e(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher p0, androidx.media3.exoplayer.drm.DrmSessionEventListener p1, Exception p2) { p1.onDrmSessionManagerError(p0.windowIndex, p0.mediaPeriodId, p2); }
        public final int windowIndex;
        public final Object mediaPeriodId;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /** drmSessionAcquired's per-listener lambda. */
        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
            listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
        }
    }
}
