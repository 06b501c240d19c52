// Stand-in for the ExoPlayer 2 copy an SDK bundles (R8-renamed, not rebuilt): AudioRendererEventListener;
// each EventDispatcher static is one posted event delivered to the dispatcher's listener.
package com.google.android.exoplayer2.audio;

/**
 * The dispatcher holds no handler, while ExoPlayer's takes one and posts events only when handler
 * and listener are both non-null.
 */
public interface AudioRendererEventListener {
    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) { }

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) { }

    default void onAudioInputFormatChanged(com.google.android.exoplayer2.Format format, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation) { }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { }

    default void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) { }

    public static class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher() {
            this(null);
        }

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void a(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher p0, long p1) { p0.listener.onAudioPositionAdvancing(p1); }
        public static void f(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher p0, int p1, long p2, long p3) { p0.listener.onAudioUnderrun(p1, p2, p3); }
        public static void d(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher p0, com.google.android.exoplayer2.Format p1, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation p2) { p0.listener.onAudioInputFormatChanged(p1, p2); }
        public static void g(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher p0, boolean p1) { p0.listener.onSkipSilenceEnabledChanged(p1); }
        public static void j(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher p0, String p1, long p2, long p3) { p0.listener.onAudioDecoderInitialized(p1, p2, p3); }
    }
}
