package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.adsurge.adn.audio.AudioEventListener;
import com.ironsource.Ya;

/**
 * Passes a stored long value to the callback selected by {@link #b}.
 */
public final class LongDispatchRunnable implements Runnable {
    public final int b;
    public final Object d;
    public final long c;

    /**
     * The target's class must match the type, or run fails with a ClassCastException.
     */
    public LongDispatchRunnable(Object target, long value, int type) {
        this.b = type;
        this.d = target;
        this.c = value;
    }

    @Override
    public final void run() {
        // Types 0 to 3 each pick a fixed callback. Any other value reports the position to an
        // AudioEventDispatcher.
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            case 1:
                PreloadMediaSource.d((PreloadMediaSource) this.d, this.c);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.d, this.c);
                return;
            case 3:
                Ya.k((Ya) this.d, this.c);
                return;
            default:
                ((AudioEventListener.AudioEventDispatcher) this.d).positionAdvancing(this.c);
                return;
        }
    }
}
