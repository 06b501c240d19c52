/*
 * MediaPlayer video-size listener shared by two player types; it holds its target as an Object and
 * casts it by kind when the size changes.
 */
package callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.ce_2;
import com.inmobi.media.pc_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final Object target;
    public final int kind;

    public VideoSizeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Kind 0 sends the player, width and height to ce_2 and any other kind to pc_2; a target
        // of the wrong class throws ClassCastException.
        switch (this.kind) {
            case 0:
                ce_2.a((ce_2) this.target, mediaPlayer, width, height);
                return;
            default:
                pc_2.a((pc_2) this.target, mediaPlayer, width, height);
                return;
        }
    }
}
