package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.adsurge.adn.audio.AudioEventListener;
import com.adsurge.adn.video.VideoEventListener;

/**
 * Passes a stored string and two long values to the callback selected by {@link #type}.
 */
public final class DecoderInitializedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    /**
     * Parameter order differs from field order. The first long is the initialization time and
     * the second its duration, and the target is passed last.
     */
    public DecoderInitializedRunnable(long initializedTimestampMs, String decoderName, int type, long initializationDurationMs, Object target) {
        this.type = type;
        this.target = target;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        // Types 0 to 4 each pick a fixed callback. Any other value goes to the video dispatcher's
        // decoderInitialized.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.target, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.target, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.j((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            case 3:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            case 4:
                ((AudioEventListener.AudioEventDispatcher) this.target).decoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            default:
                ((VideoEventListener.VideoEventDispatcher) this.target).decoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
        }
    }
}
