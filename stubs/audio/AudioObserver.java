// Stand-in for the HyprMX SDK (ad service, not rebuilt): its audio observer (a settings ContentObserver) with a lazily found AudioManager.
package audio;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import lazy.LazyValue;

public class AudioObserver extends ContentObserver {
    public final LazyValue audioManager;

    public AudioObserver(Handler handler, LazyValue audioManager) {
        super(handler);
        this.audioManager = audioManager;
    }

    public static double streamVolume(AudioManager manager) {
        return manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
