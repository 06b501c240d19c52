/*
 * Holds everything one load-error event needs, so it can be delivered later by whatever runs this
 * Runnable. run() casts the owner, listener slot and two data objects to the classes of the
 * dispatcher chosen by kind. The error and the cancel flag go through unchanged. Kinds 1 and 3
 * split a Pair in the listener slot into an index and a period id before calling a handler reached
 * through the owner's fields c.h.
 */
package androidx.media3.exoplayer.source;

import android.util.Pair;

import com.adsurge.adn.q.p_2;
import com.adsurge.adn.q.s_2;
import com.google.android.exoplayer2.z0_2;

import io.bidmachine.media3.exoplayer.n0;
import io.bidmachine.media3.exoplayer.source.d0_2;
import io.bidmachine.media3.exoplayer.source.u_2;
import io.bidmachine.media3.exoplayer.source.z;

import java.io.IOException;

/**
 * Delivers one load-error event. kind picks the dispatcher, and any value other than 0 to 3,
 * including negatives, takes the last branch.
 */
public final class LoadErrorDispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * For kinds 1 and 3 and the default branch, this slot holds a Pair rather than a listener.
     */
    public final Object listener;
    /**
     * For kind 3 this is cast to u_2, and for the default branch to p_2, not to a LoadEventInfo.
     */
    public final Object loadInfo;
    /**
     * For kind 3 this is cast to z, and for the default branch to s_2.
     */
    public final Object mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    /**
     * The error and the cancel flag are typed fields and every branch passes them on unchanged.
     * The other four values are cast in run() and must match the chosen kind.
     */
    public LoadErrorDispatchRunnable(Object owner, Object listener, Object loadInfo, Object mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 uses the media3 classes of this package. Kind 2 is the same shape of call
                // with the exoplayer2 classes.
                MediaSourceEventListener.EventDispatcher.f((MediaSourceEventListener.EventDispatcher)owner, (MediaSourceEventListener)listener, (LoadEventInfo)loadInfo, (MediaLoadData)mediaLoadData, error, wasCanceled);
                break;
            }
            case 1: {
                z0_2 player = (z0_2)owner;
                // The pair must hold the Integer index first and the media period id second. Any
                // other layout fails with ClassCastException here, not when the event was queued.
                Pair indexAndPeriod = (Pair)listener;
                com.google.android.exoplayer2.source.LoadEventInfo info = (com.google.android.exoplayer2.source.LoadEventInfo)loadInfo;
                com.google.android.exoplayer2.source.MediaLoadData data = (com.google.android.exoplayer2.source.MediaLoadData)mediaLoadData;
                // player.c and player.c.h are followed without checks, so both must be set when
                // the task runs.
                player.c.h.onLoadError((Integer)indexAndPeriod.first, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId)indexAndPeriod.second, info, data, error, wasCanceled);
                break;
            }
            case 2: {
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.b((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher)owner, (com.google.android.exoplayer2.source.MediaSourceEventListener)listener, (com.google.android.exoplayer2.source.LoadEventInfo)loadInfo, (com.google.android.exoplayer2.source.MediaLoadData)mediaLoadData, error, wasCanceled);
                break;
            }
            case 3: {
                n0 player = (n0)owner;
                // Same pair layout as above, with this player's own period id type in the second
                // slot.
                Pair indexAndPeriod = (Pair)listener;
                u_2 info = (u_2)loadInfo;
                z data = (z)mediaLoadData;
                // The argument order is the same as in kind 1, but the call is to h on this
                // player's c.h.
                player.c.h.h((Integer)indexAndPeriod.first, (d0_2)indexAndPeriod.second, info, data, error, wasCanceled);
                break;
            }
            default: {
                ((com.adsurge.adn.k.z.a_2)owner).a((Pair)listener, (p_2)loadInfo, (s_2)mediaLoadData, error, wasCanceled);
                break;
            }
        }
    }
}
