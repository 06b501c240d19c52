/*
 * Carries one deferred callback: an owner, a position value, a payload and an event type number.
 * run() uses the type to choose which static helper or listener method receives them. The fields
 * are final and set once by either constructor, so a queued instance runs with the values it was
 * built with. Types 0 to 6 each reach a different owner class, and any other type goes to the
 * default branch.
 */
package dispatch;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.adsurge.adn.v.n_2;
import com.applovin.impl.n5_2;
import com.bytedance.sdk.component.wu.fm.ajl;
import com.ironsource.Ya;
import com.unity3d.mediation.LevelPlayAdError;

import io.bidmachine.media3.common.util.v_2;
import io.bidmachine.media3.exoplayer.analytics.e;
import io.bidmachine.media3.exoplayer.audio.j_2;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.exoplayer.u_2;

import playback.RenderedOutputEvent;

public final class EventRunnable implements Runnable {
    public final int eventType;
    public final Object owner;
    public final long positionUs;
    public final Object payload;

    /**
     * The two constructors differ only in whether the long comes before or after the payload; both
     * fill the same four fields.
     */
    public EventRunnable(Object owner, long positionUs, Object payload, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.positionUs = positionUs;
        this.payload = payload;
    }

    public EventRunnable(Object owner, Object payload, long positionUs, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.payload = payload;
        this.positionUs = positionUs;
    }

    @Override
    public void run() {
        // Each branch casts owner and payload to the types its target expects, so an eventType
        // that does not match the objects fails with ClassCastException.
        switch (eventType) {
            case 0:
                com.adsurge.adn.k1.a_2.a((String) owner, positionUs, (com.adsurge.adn.k1.a_2.b_2) payload);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) owner, payload, positionUs);
                return;
            case 2:
                n5_2.a((n5_2) owner, (Thread) payload, positionUs);
                return;
            case 3:
                ajl.a((ajl) owner, (Runnable) payload, positionUs);
                return;
            case 4:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) owner, payload, positionUs);
                return;
            case 5:
                Ya.b((Ya) owner, positionUs, (LevelPlayAdError) payload);
                return;
            case 6: {
                // Type 6 follows owner's field b to a listener, then to that listener's player,
                // then to the player's analytics collector.
                r_2 listener = ((j_2) owner).b;
                int ignored = v_2.a;
                u_2 player = listener.b;
                e analytics = player.s;
                // One eventTime is created and used both for the analytics call and inside the
                // RenderedOutputEvent, so both carry the same time.
                io.bidmachine.media3.exoplayer.analytics.a_2 eventTime = analytics.y();
                analytics.z(eventTime, 26, new RenderedOutputEvent(eventTime, payload, positionUs));
                // This is a reference comparison: the extra notification through player.m goes out
                // only when the payload is the very object held in player.Q.
                if (player.Q == payload) {
                    player.m.e(26, new io.bidmachine.ads.networks.adaptiverendering.e(19));
                }
                return;
            }
            // Any eventType not matched above lands here, including negative values and values
            // above 6.
            default:
                ((n_2.a_2) owner).a(payload, positionUs);
        }
    }
}
