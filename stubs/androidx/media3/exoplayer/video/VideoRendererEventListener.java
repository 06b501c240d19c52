// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): VideoRendererEventListener;
// each EventDispatcher static is one posted event delivered to the dispatcher's listener.
package androidx.media3.exoplayer.video;

public interface VideoRendererEventListener {
    default void onRenderedFirstFrame(Object output, long renderTimeMs) { }

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) { }

    /**
     * No Handler here, unlike media3's; the no-arg constructor leaves listener null, so both
     * statics throw NullPointerException.
     */
    public static class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher() {
            this(null);
        }

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void j(androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, Object output, long renderTimeMs) { p0.listener.onRenderedFirstFrame(output, renderTimeMs); }
        public static void a(androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, String p1, long p2, long p3) { p0.listener.onVideoDecoderInitialized(p1, p2, p3); }
    }
}
