// Stand-in for a renamed HyprMX internal (its audio status manager, not rebuilt): the music stream's volume.
package app.audio;

import android.media.AudioManager;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AudioStatusManager {
    /** The volume range of the music stream. */
    public static final class VolumeLimits {
        public final int max;

        public VolumeLimits(int max) {
            this.max = max;
        }
    }

    public final Lazy<AudioManager> audioManager;
    public final VolumeLimits volumeLimits;

    public AudioStatusManager(AudioManager audioManager) {
        this.audioManager = LazyKt.lazyOf(audioManager);
        volumeLimits = new VolumeLimits(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    public static int currentVolume(AudioManager audioManager) {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
