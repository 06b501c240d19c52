// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): AudioRendererEventListener;
// each EventDispatcher static is one posted event delivered to the dispatcher's listener.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) { }

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) { }

    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) { }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { }

    default void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) { }

    default void onAudioDecoderReleased(String decoderName) { }

    /**
     * Holds no Handler, unlike media3's, which takes one with the listener and posts each event on
     * it; the no-arg constructor leaves the listener null, so every static below then throws
     * NullPointerException.
     */
    public static class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher() {
            this(null);
        }

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void l(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher p0, String p1) { p0.listener.onAudioDecoderReleased(p1); }
        public static void e(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher p0, long p1) { p0.listener.onAudioPositionAdvancing(p1); }
        public static void b(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher p0, int p1, long p2, long p3) { p0.listener.onAudioUnderrun(p1, p2, p3); }
        public static void h(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher p0, androidx.media3.common.Format p1, androidx.media3.exoplayer.DecoderReuseEvaluation p2) { p0.listener.onAudioInputFormatChanged(p1, p2); }
        public static void a(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher p0, boolean p1) { p0.listener.onSkipSilenceEnabledChanged(p1); }
        public static void k(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher p0, String p1, long p2, long p3) { p0.listener.onAudioDecoderInitialized(p1, p2, p3); }
    }
}
