/*
 * Holds one boolean and a target so that a single callback can run later, whenever something
 * executes this Runnable. The int type chosen at construction selects which of fourteen callbacks
 * run() invokes, and the target is cast to that callback's owner class. All three fields are final
 * and set once, so every run() makes the same call with the same value. If the target and the type
 * do not agree, the problem only shows up inside run(), as a ClassCastException.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.webkit.WebView;

import com.adsurge.adn.audio.AudioEventListener;
import com.adsurge.adn.output.OutputSink;
import com.adsurge.adn.output.OutputSinkTask;
import com.applovin.impl.q4_2;
import com.applovin.impl.s8_2;
import com.google.android.exoplayer2.o_2;
import com.inmobi.media.ch;
import com.ironsource.Jf;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.mraid.j0;
import io.bidmachine.media3.common.util.v_2;
import io.bidmachine.media3.exoplayer.audio.j_2;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.exoplayer.u_2;

/**
 * Passes a stored boolean to the callback selected by {@link #type}.
 */
public final class FlagDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values outside 0 to 12, negatives included, go to the default
     * branch.
     */
    public final int type;
    /**
     * The target's runtime class must match the cast for the chosen type. For the default branch
     * it must be an OutputSinkTask.
     */
    public final Object target;
    public final boolean flag;

    /**
     * Stores the values as given with no checks, so a wrong target class is found only when run()
     * casts it.
     */
    public FlagDispatchRunnable(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes the type at 6, so run always goes to VungleWebClient.b with the flag.
     */
    public FlagDispatchRunnable(boolean flag, VungleWebClient webClient) {
        this.type = 6;
        this.flag = flag;
        this.target = webClient;
    }

    @Override
    public final void run() {
        // Types 0 to 12 each pick a fixed callback. Any other value sets an OutputSinkTask active.
        switch (type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) target, flag);
                return;
            case 1:
                q4_2.k((q4_2) target, flag);
                return;
            case 2:
                s8_2.d((WebView) target, flag);
                return;
            case 3:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.g((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, flag);
                return;
            case 4:
                Jf.c((Runnable) target, flag);
                return;
            case 5:
                com.mbridge.msdk.system.a_2.d((com.mbridge.msdk.system.a_2) target, flag);
                return;
            case 6:
                VungleWebClient.b(flag, (VungleWebClient) target);
                return;
            case 7:
                ((AudioEventListener.AudioEventDispatcher) target).skipSilenceEnabledChanged(flag);
                return;
            case 8:
                // This cast sits before the try, so a target of the wrong class throws out of
                // run() and never reaches the catch.
                io.bidmachine.ads.networks.mraid.a_2 mraidAdapter = (io.bidmachine.ads.networks.mraid.a_2) target;
                // Any Throwable from this case is handed to io.bidmachine.core.a_2.i instead of
                // propagating. A null field b on the adapter ends the case with no effect.
                try {
                    MraidView mraidView = mraidAdapter.b;
                    if (mraidView != null) {
                        // mraidView.j is used without a null check. A null there throws
                        // NullPointerException on the next line, and the catch below absorbs it.
                        MraidAdView mraidAdView = mraidView.j;
                        // The flag is stored on the ad view first, whether or not a web view
                        // holder exists.
                        mraidAdView.t = flag;
                        j0 webViewHolder = mraidAdView.q;
                        if (webViewHolder != null) {
                            MraidWebView mraidWebView = webViewHolder.c;
                            if (flag) {
                                mraidWebView.b();
                            } else {
                                mraidWebView.a();
                            }
                            // e(flag) is forwarded only while the holder's flag d is set.
                            if (webViewHolder.d.get()) {
                                webViewHolder.e(flag);
                                return;
                            }
                            return;
                        }
                        // Without a web view holder, the ad view's d() runs instead, after t has
                        // already been set.
                        mraidAdView.d();
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    io.bidmachine.core.a_2.i(throwable);
                    return;
                }
            case 9:
                r_2 playerComponent = ((j_2) target).b;
                int value = v_2.a;
                u_2 playerState = playerComponent.b;
                // The state changes and event 23 is sent only when the flag differs. Posting the
                // same value twice sends one event.
                if (playerState.a0 != flag) {
                    playerState.a0 = flag;
                    // The new value is stored before m.e is called, so anything reached through
                    // that call that reads a0 already sees it. For example, posting true when a0
                    // is false sets a0 and sends one event; posting true again sends nothing.
                    playerState.m.e(23, new o_2(flag, 5));
                    return;
                }
                return;
            case 10:
                ((io.bidmachine.util.c) target).execute(flag);
                return;
            case 11:
                ch.a((Context) target, flag);
                return;
            case 12:
                ((OutputSink) target).setActive(flag);
                return;
            default:
                ((OutputSinkTask) target).setActive(flag);
                return;
        }
    }
}
