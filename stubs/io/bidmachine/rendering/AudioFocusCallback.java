// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AudioFocusCallback.
package io.bidmachine.rendering;

import android.content.Context;

public class AudioFocusCallback {
    public final Context context;

    private AudioFocusCallback(Context context) {
        this.context = context;
    }

    public static AudioFocusCallback create(Context context) {
        return new AudioFocusCallback(context);
    }
}
