/*
 * Holds a target and two untyped arguments so that one of thirty callbacks can run later. The type
 * picks the callback, and run() casts the target and both arguments to that callback's classes.
 * Most branches pass the arguments in stored order. Type 17 swaps them, type 21 leaves the second
 * uncast, type 3 completes a TaskCompletionSource, and types 27 and 28 reach through fields of the
 * target before calling on. Nothing is checked at construction, so a wrong pairing fails only when
 * run() executes.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.a1_2;
import com.applovin.impl.g1;
import com.applovin.impl.g3_2;
import com.applovin.impl.h1_2;
import com.applovin.impl.h2;
import com.applovin.impl.h5_2;
import com.applovin.impl.i2;
import com.applovin.impl.i5_2;
import com.applovin.impl.k4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q7_2;
import com.applovin.impl.q8_2;
import com.applovin.impl.s8_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u5_2;
import com.applovin.impl.w0_2;
import com.applovin.impl.x2;
import com.applovin.impl.x4_2;
import com.applovin.impl.y1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.t0_2;
import com.google.android.exoplayer2.z0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.Executor;

import com.google.common.collect.ImmutableList;

/**
 * Passes a target and two stored arguments to the callback selected by {@link #type}.
 */
public final class TwoArgumentDispatchRunnable implements Runnable {
    /**
     * Values outside 0 to 28, negatives included, select the default branch.
     */
    public final int type;
    public final Object target;
    /**
     * Read as the first callback argument in every branch except 17, where it is passed as the
     * listener in the last position.
     */
    public final Object argument1;
    /**
     * Cast per branch. Type 21 passes it on with no cast at all.
     */
    public final Object argument2;

    /**
     * Each type casts the two arguments to its own classes, so a mismatch fails
     * inside run with a ClassCastException.
     */
    public TwoArgumentDispatchRunnable(Object target, Object argument1, Object argument2, int type) {
        this.type = type;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final void run() {
        // Types 0 to 28 each pick a fixed callback. Any other value goes to the exoplayer2 audio
        // callback that takes a format and a reuse evaluation.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.target, (Format) this.argument1, (DecoderReuseEvaluation) this.argument2);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument1, (Exception) this.argument2);
                return;
            case 2:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.argument1, (MediaLoadData) this.argument2);
                return;
            case 3:
                // The three casts sit outside the try, so a wrong class here escapes run() instead
                // of being set on the completion source.
                androidx.work.impl.a_2 taskCallable = (androidx.work.impl.a_2) this.target;
                Executor executor = (Executor) this.argument1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument2;
                // Whatever the call does, the completion source ends up completed. A returned Task
                // continues on the given executor and forwards its result. A thrown Exception,
                // including a failed cast of the result, is set as it is. Any other Throwable is
                // wrapped in IllegalStateException.
                try {
                    ((Task) taskCallable.call()).continueWith(executor, new tasks.TaskResultForwarder(taskCompletionSource));
                    return;
                } catch (Exception callException) {
                    taskCompletionSource.setException(callException);
                    return;
                } catch (Throwable throwable) {
                    taskCompletionSource.setException(new IllegalStateException("Unhandled throwable in callTask.", throwable));
                    return;
                }
            case 4:
                // Types 4 to 26 each hand the target and both arguments to one helper. Only the
                // casts differ from branch to branch.
                a1_2.b((a1_2) this.target, (w0_2) this.argument1, (Activity) this.argument2);
                return;
            case 5:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (String) this.argument1, (String) this.argument2);
                return;
            case 6:
                g1.b((g1) this.target, (h1_2) this.argument1, (CustomTabsSession) this.argument2);
                return;
            case 7:
                g1.a((g1) this.target, (List) this.argument1, (CustomTabsSession) this.argument2);
                return;
            case 8:
                i2.b((i2) this.target, (h2) this.argument1, (List) this.argument2);
                return;
            case 9:
                k4_2.f((k4_2) this.target, (View) this.argument1, (List) this.argument2);
                return;
            case 10:
                k4_2.a((k4_2) this.target, (String) this.argument1, (Runnable) this.argument2);
                return;
            case 11:
                com.applovin.impl.mediation.ads.MaxAdViewImpl.l((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a_2.a_3) this.argument1, (com.applovin.impl.i_2) this.argument2);
                return;
            case 12:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.target, (g3_2) this.argument1, (MaxAd) this.argument2);
                return;
            case 13:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.target, (String) this.argument1, (MaxError) this.argument2);
                return;
            case 14:
                // Types 14 and 22 both take an l_2 target but call helpers on other classes, q7_2
                // and ImageViewUtils.
                q7_2.b((l_2) this.target, (String) this.argument1, (com.applovin.impl.sdk.ad.b_2) this.argument2);
                return;
            case 15:
                q8_2.d((q8_2) this.target, (com.applovin.impl.sdk.network.e) this.argument1, (AppLovinPostbackListener) this.argument2);
                return;
            case 16:
                // x4_2 appears as the second argument in types 16 and 26 and as the target in type
                // 25.
                s8_2.b((WebView) this.target, (String) this.argument1, (x4_2) this.argument2);
                return;
            case 17:
                // Here the second stored argument is passed as the ad and the first as the
                // listener. This is the reverse of type 18, where the first argument is the error.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) this.target, (AppLovinAd) this.argument2, (AppLovinAdLoadListener) this.argument1);
                return;
            case 18:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.argument1, (AppLovinAdLoadListener) this.argument2);
                return;
            case 19:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.target, (com.applovin.impl.sdk.ad.b_2) this.argument1, (com.applovin.impl.sdk.d.b_2) this.argument2);
                return;
            case 20:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d) this.argument1, (AppLovinPostbackListener) this.argument2);
                return;
            case 21:
                // The second argument is passed without a cast, so any object is accepted for this
                // type.
                o_2.a((o_2) this.target, (Long) this.argument1, this.argument2);
                return;
            case 22:
                ImageViewUtils.e((l_2) this.target, (Bitmap) this.argument1, (ImageView) this.argument2);
                return;
            case 23:
                u5_2.e((u5_2) this.target, (i5_2) this.argument1, (h5_2.a_2) this.argument2);
                return;
            case 24:
                x2.I((MaxAdReviewListener) this.target, (String) this.argument1, (MaxAd) this.argument2);
                return;
            case 25:
                x4_2.e((x4_2) this.target, (Executor) this.argument1, (x4_2.b_2) this.argument2);
                return;
            case 26:
                y1.a((y1) this.target, (com.applovin.impl.b_2) this.argument1, (x4_2) this.argument2);
                return;
            case 27:
                // queueOwner.c is followed without a check, so field c must be set when the task
                // runs.
                t0_2 queueOwner = (t0_2) this.target;
                ImmutableList.Builder listBuilder = (ImmutableList.Builder) this.argument1;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.argument2;
                // The list is built when the task runs, not when it is posted.
                queueOwner.c.updateMediaPeriodQueueInfo(listBuilder.build(), mediaPeriodId);
                return;
            case 28:
                z0_2 drmForwarder = (z0_2) this.target;
                Pair pair = (Pair) this.argument1;
                Exception error = (Exception) this.argument2;
                // pair.first is unboxed, so it must be a non-null Integer. pair.second is passed
                // on as the media period id.
                drmForwarder.c.h.onDrmSessionManagerError(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, error);
                return;
            default:
                // Reached for any type outside 0 to 28. The arguments must then be the exoplayer2
                // Format and DecoderReuseEvaluation, not the media3 classes that type 0 casts to.
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.Format) this.argument1, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.argument2);
                return;
        }
    }
}
