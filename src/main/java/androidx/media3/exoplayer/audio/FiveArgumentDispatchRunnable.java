/*
 * Packs many unrelated deferred calls, each taking exactly five values, into one Runnable. The
 * selector picks the call, and run casts the stored values and passes them on in slot order on the
 * calling thread. Most branches forward the values straight to a static method elsewhere. Four
 * branches do work of their own: one links a finished task's future into an output or cancels the
 * task once, two build an MRAID view and load markup into it, and one waits for a task and hands
 * its result to a FirestoreClient. Nothing is stored back into the fields, so running the same
 * instance twice repeats the same call.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.util.ConditionVariable;

import com.applovin.impl.a9_2;
import com.applovin.impl.c3_2;
import com.applovin.impl.f1_2;
import com.applovin.impl.g3_2;
import com.applovin.impl.l6_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.r2_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;
import com.chartboost.sdk.impl.b4_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.e1_2;
import com.google.common.util.concurrent.g0_2;
import com.google.common.util.concurrent.h0;
import com.google.common.util.concurrent.h1_2;
import com.google.common.util.concurrent.t_2;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.hyprmx.android.HyprMXMaxAdapter;
import com.ironsource.Be;
import com.ironsource.g5_2;
import com.ironsource.ne;
import com.ironsource.te_2;
import com.ironsource.ub_2$a;
import com.ironsource.ve_2;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.o_2;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import s7.l_2;

/** Runs one of several captured calls, selected by {@code kind}. */
public final class FiveArgumentDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 12 have their own case, and every other value,
     * including negatives, goes to the last branch.
     */
    public final int kind;
    /**
     * These five slots are untyped and run() casts them for the chosen branch. A value of the
     * wrong type fails with ClassCastException only when run() executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The selector comes last. The five values must be in the order the chosen branch passes them
     * on.
     */
    public FiveArgumentDispatchRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // The selector is read once into a local, and the switch runs on that copy.
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Cases 0 to 4 and 6 to 9 only cast and forward. run adds no checks or handling
                // around these calls, so their exceptions escape run.
                DefaultAudioSink.a((AudioTrack)first, (AudioSink.Listener)second, (Handler)third, (AudioSink.AudioTrackConfig)fourth, (ConditionVariable)fifth);
                break;
            }
            case 1: {
                f1_2.a((f1_2)first, (View)second, (FrameLayout)third, (ViewTreeObserver)fourth, (a9_2)fifth);
                break;
            }
            case 2: {
                l6_2.e((l6_2)first, (String)second, (c3_2)third, (Activity)fourth, (MaxAdFormat)fifth);
                break;
            }
            case 3: {
                MediationServiceImpl.c((MediationServiceImpl)first, (g3_2)second, (Map)third, (Map)fourth, (Activity)fifth);
                break;
            }
            case 4: {
                r2_2.f((r2_2)first, (Lifecycle)second, (AppLovinAd)third, (ViewGroup)fourth, (Activity)fifth);
                break;
            }
            case 5: {
                h1_2 task = (h1_2)first;
                // output is the future that receives the task's outcome through setFuture.
                e1_2 output = (e1_2)second;
                // The third value is the future handed to the output once the task is done; it is
                // separate from the task object itself.
                ListenableFuture taskFuture = (ListenableFuture)third;
                Future outerFuture = (ListenableFuture)fourth;
                // The fifth value is an h0, used through its AtomicReference methods to hold the
                // task's run state.
                AtomicReference state = (h0)fifth;
                // A finished task hands its own future to the output, so the output takes on the
                // task's result, failure or cancellation.
                if (task.isDone()) {
                    output.setFuture(taskFuture);
                    break;
                }
                // While the outer future has not been cancelled, nothing more happens here.
                if (!outerFuture.isCancelled()) break;
                kind = h0.f;
                // The compare-and-set lets only one caller move the state out of NOT_RUN. A task
                // that has already left NOT_RUN is never cancelled from here.
                if (!state.compareAndSet(g0_2.NOT_RUN, g0_2.CANCELLED)) break;
                // Passing false asks for cancellation without interrupting a thread that is
                // running the task.
                task.cancel(false);
                break;
            }
            case 6: {
                Be.g((Be)first, (te_2)second, (Context)third, (ve_2)fourth, (Context)fifth);
                break;
            }
            case 7: {
                ub_2$a.c((ne)first, (LevelPlayInitRequest)second, (Context)third, (g5_2)fourth, (LevelPlayInitListener)fifth);
                break;
            }
            case 8: {
                VungleWebClient.e((WebViewAPI.MraidDelegate)first, (String)second, (kotlinx.serialization.json.c)third, (VungleWebClient)fourth, (WebView)fifth);
                break;
            }
            case 9: {
                HyprMXMaxAdapter.a((HyprMXMaxAdapter)first, (Activity)second, (String)third, (MaxAdFormat)fourth, (MaxAdViewAdapterListener)fifth);
                break;
            }
            case 10: {
                // The banner branch sets only a few builder fields: b and k from params' j and k,
                // a listener wrapping the callback, and f from the ad object.
                io.bidmachine.ads.networks.mraid.c params = (io.bidmachine.ads.networks.mraid.c)first;
                io.bidmachine.unified.f callback = (io.bidmachine.unified.f)second;
                io.bidmachine.ads.networks.mraid.a_2 adObject = (io.bidmachine.ads.networks.mraid.a_2)third;
                Context context = (Context)fourth;
                // In the banner branch the ad object receives the view in its field b, while the
                // fullscreen branch stores the view in a holder on the adapter.
                String markup = (String)fifth;
                // Any Throwable while building the view or loading the markup is reported as a
                // load failure through the callback instead of escaping run().
                try {
                    MraidView.Builder builder = new MraidView.Builder(1);
                    builder.b = params.j;
                    builder.k = params.k;
                    builder.e = new io.bidmachine.ads.networks.adaptiverendering.c(callback, 1);
                    // The view is stored in adObject before the markup is loaded, so adObject
                    // still holds it when loading throws.
                    builder.f = adObject.c;
                    (adObject.b = new MraidView(context, builder)).q(markup);
                } catch (Throwable throwable) {
                    // Both MRAID branches fail the same way: the throwable goes to
                    // io.bidmachine.core.a_2.i, then an error with a fixed message reaches the
                    // processor held in the callback's field b. The callback must be an i3.c
                    // there, or that cast throws from inside the catch and escapes run.
                    io.bidmachine.core.a_2.i(throwable);
                    io.bidmachine.utils.a_2 error = io.bidmachine.utils.a_2.e("Exception loading MRAID banner object", throwable);
                    ((AdProcessCallback)((i3.c)callback).b).processLoadFail(error);
                }
                break;
            }
            case 11: {
                // The fullscreen branch's slot order differs from the banner's: adapter, params,
                // context, callback, markup, against params, callback, ad object, context, markup.
                io.bidmachine.ads.networks.gam.e adapter = (io.bidmachine.ads.networks.gam.e)first;
                io.bidmachine.ads.networks.mraid.c params = (io.bidmachine.ads.networks.mraid.c)second;
                Context context = (Context)third;
                io.bidmachine.unified.h callback = (io.bidmachine.unified.h)fourth;
                String markup = (String)fifth;
                try {
                    // The holder collects the measurer wrapper in f, the listener d that the
                    // builder uses, and the built view in e.
                    o_2 holder = new o_2();
                    MraidView.Builder builder = new MraidView.Builder(2);
                    builder.b = params.j;
                    builder.k = params.k;
                    builder.l = params.l;
                    builder.n = params.h;
                    // holder.f is built from the same adapter.d that the builder is given below.
                    holder.f = new bc.c(context, callback, (io.bidmachine.measurer.a_2)adapter.d);
                    builder.o = params.m;
                    builder.p = params.n;
                    builder.m = params.p;
                    builder.d = params.o;
                    builder.g = params.q;
                    builder.h = params.r;
                    builder.j = params.s;
                    builder.f = (io.bidmachine.measurer.a_2)adapter.d;
                    // q is set only in this fullscreen branch; the banner branch leaves it at the
                    // builder's default.
                    builder.q = true;
                    // The listener comes from the holder's d, unlike the banner branch, which
                    // wraps the callback directly.
                    builder.e = holder.d;
                    // The view is stored in the holder as it is built, and the cast gives it back
                    // for loading the markup.
                    MraidView view = (MraidView) (holder.e = new MraidView(context, builder));
                    // The holder is attached to the adapter before the markup is loaded, so it
                    // stays reachable from the adapter even if q throws.
                    adapter.c = holder;
                    view.q(markup);
                } catch (Throwable throwable) {
                    io.bidmachine.core.a_2.i(throwable);
                    io.bidmachine.utils.a_2 error = io.bidmachine.utils.a_2.e("Exception loading MRAID fullscreen object", throwable);
                    ((AdProcessCallback)((i3.c)callback).b).processLoadFail(error);
                }
                break;
            }
            case 12: {
                // All five values are cast before the try, so a wrong type throws before the task
                // is awaited and is not caught below.
                FirestoreClient client = (FirestoreClient)first;
                TaskCompletionSource source = (TaskCompletionSource)second;
                Context context = (Context)third;
                // settings and provider go to client.a unchanged, beside the context and the
                // awaited result.
                l_2 settings = (l_2)fourth;
                GrpcMetadataProvider provider = (GrpcMetadataProvider)fifth;
                try {
                    // Tasks.await blocks this thread until the task completes and must not be
                    // called on the main thread. Only the task's result is passed on to the
                    // client.
                    client.a(context, (q7.d)Tasks.await(source.getTask()), settings, provider);
                } catch (InterruptedException | ExecutionException exception) {
                    // Interruption or a failed task is passed to okio.a_2.p, and run then returns
                    // without calling client.a.
                    okio.a_2.p(exception);
                }
                break;
            }
            default: {
                // Every unlisted kind reaches this call, so the values must then fit the types
                // b4_2.a expects, or the casts throw.
                b4_2.a((b4_2)first, (String)second, (String)third, (StartCallback)fourth, (ChartboostError)fifth);
                break;
            }
        }
    }
}
