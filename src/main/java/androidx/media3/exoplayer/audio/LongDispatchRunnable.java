/*
 * Holds one long so that a single callback can run later with it. The type picks one of five
 * callbacks, and run() casts the target to that callback's owner class each time it runs.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.adsurge.adn.audio.AudioEventListener;
import com.ironsource.Ya;

/**
 * Passes a stored long value to the callback selected by {@link #type}.
 */
public final class LongDispatchRunnable implements Runnable {
    /**
     * Values other than 0 to 3 fall to the default branch, so the target must then be an
     * AudioEventDispatcher.
     */
    public final int type;
    public final Object target;
    public final long value;

    /**
     * The target's class must match the type, or run fails with a ClassCastException.
     */
    public LongDispatchRunnable(Object target, long value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Types 0 to 3 each pick a fixed callback. Any other value reports the position to an
        // AudioEventDispatcher.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
            case 1:
                PreloadMediaSource.d((PreloadMediaSource) this.target, this.value);
                return;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
            case 3:
                Ya.k((Ya) this.target, this.value);
                return;
            default:
                ((AudioEventListener.AudioEventDispatcher) this.target).positionAdvancing(this.value);
                return;
        }
    }
}
