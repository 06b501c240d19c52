/*
 * MediaPlayer completion listener shared by two unrelated player types. The target is held as a
 * plain Object and cast according to kind when playback ends.
 */
package callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.wn;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int kind;

    public CompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Kind 0 casts target to wn; any other kind casts it to e1_2. A kind that does not match
        // the target's class throws ClassCastException at completion time, not at construction.
        switch (this.kind) {
            case 0:
                wn.a((wn) this.target, mediaPlayer);
                return;
            default:
                com.chartboost.sdk.impl.e1_2.a((com.chartboost.sdk.impl.e1_2) this.target, mediaPlayer);
                return;
        }
    }
}
