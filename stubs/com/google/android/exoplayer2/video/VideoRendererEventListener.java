// Stand-in for the ExoPlayer 2 copy an SDK bundles (R8-renamed, not rebuilt): VideoRendererEventListener;
// each EventDispatcher static is one posted event delivered to the dispatcher's listener.
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
    default void onRenderedFirstFrame(Object output, long renderTimeMs) { }

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) { }

    public static class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher() {
            this(null);
        }

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        /**
         * Calls the listener directly and throws on a null one; ExoPlayer's dispatcher posts to a
         * handler and does nothing when it has none.
         */
        public static void d(com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher p0, Object output, long renderTimeMs) { p0.listener.onRenderedFirstFrame(output, renderTimeMs); }
        public static void h(com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher p0, String p1, long p2, long p3) { p0.listener.onVideoDecoderInitialized(p1, p2, p3); }
    }
}
