/*
 * Captures one decoder-initialized event at construction and delivers it later, when run executes,
 * to one of six dispatcher types held in f. Every callback receives the same three values in the
 * same order: the string c, then the longs d and e. The constructor's mapping therefore decides
 * which long each callback sees in which position.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.adsurge.adn.audio.AudioEventListener;
import com.adsurge.adn.video.VideoEventListener;

/**
 * Passes a stored string and two long values to the callback selected by {@link #b}.
 */
public final class DecoderInitializedRunnable implements Runnable {
    /**
     * Fixed at construction. It must match the type of f, or run throws ClassCastException from
     * the cast.
     */
    public final int b;
    public final Object f;
    public final String c;
    public final long d;
    public final long e;

    /**
     * Parameter order differs from field order. The first long becomes d, the second becomes e,
     * and the target, passed last, goes to f.
     */
    public DecoderInitializedRunnable(long initializedTimestampMs, String decoderName, int type, long initializationDurationMs, Object target) {
        this.b = type;
        this.f = target;
        this.c = decoderName;
        this.d = initializedTimestampMs;
        this.e = initializationDurationMs;
    }

    @Override
    public final void run() {
        // Types 0 to 4 each pick a fixed callback. Any other value goes to the video dispatcher's
        // decoderInitialized.
        switch (this.b) {
            case 0:
                // Cases 0 to 3 pass the dispatcher itself as the first argument to a static
                // method, while case 4 and the default branch call an instance method on it.
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.j((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            case 3:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.f, this.c, this.d, this.e);
                return;
            case 4:
                ((AudioEventListener.AudioEventDispatcher) this.f).decoderInitialized(this.c, this.d, this.e);
                return;
            default:
                ((VideoEventListener.VideoEventDispatcher) this.f).decoderInitialized(this.c, this.d, this.e);
                return;
        }
    }
}
