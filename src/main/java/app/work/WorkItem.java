/*
 * Bundles many small unrelated jobs into one Runnable whose final type code picks the branch run()
 * executes, with instance usually the object acted on and arg the payload. Some constructors fix
 * the type (0, 1, 12, 17, 21) while the general ones accept any code, and types outside 0 to 27
 * fall to the default branch. Types 4 and 6 make the item a serial-executor worker: run() calls
 * drainQueue(), which claims the executor, runs queued runnables one by one and returns it to
 * idle, while toString() reports the running task or the executor state. Type 5 drains a Drainer
 * in batches, and the other types each perform one callback, ad load retry, measurement step,
 * socket event or unregistration.
 */
package app.work;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.customview.widget.ViewDragHelper;

import app.ads2.AdLoadTask;
import app.ads2.ElbeBexMain;
import app.ads2.InterstitialAdManager;
import app.ads2.RewardAdManager;
import app.auth.AuthToken;
import app.dispatch.NetworkCallbackHandler;
import app.dispatch.ReceiverHandler;
import app.executor.SerialExecutor;
import app.flv.MultiValueStore;
import app.support.Multiplexer;
import app.paidevent.PaidEventHandler;
import connection.Callback;
import connection.SocketSession;
import app.dispatch.RevenueTracker;
import contexts.LogTags;
import datastore.SetOperation;
import datastore.WriteTask;
import debug.DebugLog;
import drain.DrainHelper;
import drain.Drainer;
import events.Event;
import handlers.Logger;
import probe.VersionProbe;
import reporting.ErrorCode;
import reporting.ErrorReporter;
import session.Session;
import websocket.HandshakeException;
import store.AdRevenueListener;
import sync.ReferenceSet;
import ui.MainThread;
import util.CompareUtils;
import values.JsonValues;
import seltanex.coroutines.PictureStoreManager;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.o0_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.zzat;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QuerySpec;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.a1_2;
import io.bidmachine.iab.vast.activity.VastView;
import io.bidmachine.iab.vast.processor.VastAd;

import java.io.EOFException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * The type is fixed but the public fields are mutable, so the same item can be re-posted (type 21)
 * or re-dispatched (type 5) and carry its progress between runs.
 */
public final class WorkItem implements Runnable {
    /** 任务类型，决定 run() 执行的分支 */
    public final int type;
    /**
     * Payload for the branch; for types 4 and 6 it holds the runnable currently executing and is
     * null between tasks, and for type 5 it holds the next task to run.
     */
    public Object arg;
    /**
     * Usually the object the branch acts on, such as the executor, drainer, ad manager or
     * measurer; for type 17 it is the countdown counter and for type 12 the error being reported.
     */
    public Object instance;
    /** Type 21: whether the settled swipe dismisses the view. */
    public boolean dismiss;

    /**
     * General constructor: any type code is accepted, and instance and arg must have the classes
     * that branch casts them to, or the cast in run() fails with ClassCastException.
     */
    public WorkItem(int type, Object instance, Object arg) {
        this.type = type;
        this.instance = instance;
        this.arg = arg;
    }

    /**
     * Used for serial-executor workers: arg starts null, which toString() reports as the executor
     * state rather than a running task.
     */
    public WorkItem(Executor instance, int type) {
        this.type = type;
        this.instance = instance;
    }

    public WorkItem(LogHolder instance, String taskKey) {
        this.type = 0;
        this.instance = instance;
        // Preconditions.checkNotEmpty rejects a null or empty key here, so the FirebaseApp lookup
        // in run() gets a non-empty name from items built this way.
        this.arg = Preconditions.checkNotEmpty(taskKey);
    }

    /**
     * Countdown item: every run decrements the counter, and the load task starts on a run that
     * leaves it at zero or below.
     */
    public WorkItem(int count, com.vungle.ads.internal.load.a_2 task) {
        this.type = 17;
        this.arg = task;
        // The counter is created here, so it belongs to this item alone.
        this.instance = new AtomicInteger(count);
    }

    /**
     * Type 1 leaves arg and instance null; run() passes whatever those public fields hold to
     * SessionHelper.apply, so anything it should use must be written to them before the item runs.
     */
    public WorkItem() {
        this.type = 1;
    }

    /** 依次执行串行执行器队列中的任务，直到队列为空 */
    public void drainQueue() {
        // Both branches run the same claim-poll-run loop; type 4 logs any Exception a task throws,
        // while other types log only RuntimeException, so anything else escapes to run().
        switch (this.type) {
            case 4: {
                // hasSetRunning makes the claim happen once per call; interruptedDuringTask
                // collects interrupts seen between tasks so they can be restored at the end.
                boolean hasSetRunning = false;
                boolean interruptedDuringTask = false;
                try {
                    while (true) {
                        SerialExecutor executor = (SerialExecutor) this.instance;
                        synchronized (executor.queue) {
                            // The claim and the idle check share the queue lock, so only one
                            // caller at a time can move the executor into state 4; a second caller
                            // that finds state 4 returns without touching the queue.
                            if (!hasSetRunning) {
                                // 已有 worker 在运行
                                if (executor.state == 4) {
                                    return;
                                }
                                // runCount grows by one per successful claim, not per task:
                                // draining ten queued tasks in one call adds 1.
                                executor.runCount += 1L;
                                executor.state = 4;
                                hasSetRunning = true;
                            }
                            // The task is kept in arg so toString() can show it while it runs.
                            this.arg = executor.queue.poll();
                            // An empty queue returns the executor to state 1 under the same lock
                            // as the poll, so the empty check and the switch to idle happen as one
                            // step for any other code holding that lock.
                            if (this.arg == null) {
                                executor.state = 1;
                                return;
                            }
                        }
                        // Reading and clearing the interrupt flag before each task keeps an
                        // earlier interrupt from reaching the next task; the collected flag is set
                        // again in the finally below.
                        interruptedDuringTask |= Thread.interrupted();
                        // The task runs outside the lock so other threads can still reach the
                        // queue while it executes.
                        try {
                            ((Runnable) this.arg).run();
                        } catch (Exception e) {
                            // A failing task is logged with its text and the loop moves on, so one
                            // bad runnable does not stop the drain.
                            SerialExecutor.LOGGER.log(Level.SEVERE,
                                    "Exception while executing runnable " + this.arg, e);
                        } finally {
                            // Cleared even on failure so a finished task is never reported as
                            // running.
                            this.arg = null;
                        }
                    }
                } finally {
                    // Restores an interrupt seen during the drain, whether the loop exits by
                    // return or by a thrown Error.
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Reached for type 6 and every type other than 4; identical to the branch above except
            // for the narrower catch.
            default: {
                boolean hasSetRunning = false;
                boolean interruptedDuringTask = false;
                try {
                    while (true) {
                        SerialExecutor executor = (SerialExecutor) this.instance;
                        synchronized (executor.queue) {
                            if (!hasSetRunning) {
                                // 已有 worker 在运行
                                if (executor.state == 4) {
                                    return;
                                }
                                executor.runCount += 1L;
                                executor.state = 4;
                                hasSetRunning = true;
                            }
                            this.arg = executor.queue.poll();
                            if (this.arg == null) {
                                executor.state = 1;
                                return;
                            }
                        }
                        interruptedDuringTask |= Thread.interrupted();
                        try {
                            ((Runnable) this.arg).run();
                        } catch (RuntimeException e) {
                            // Only RuntimeException is logged here; an Error leaves the loop and
                            // reaches the handler in run(), which resets the executor state.
                            SerialExecutor.LOGGER.log(Level.SEVERE,
                                    "Exception while executing runnable " + this.arg, e);
                        } finally {
                            this.arg = null;
                        }
                    }
                } finally {
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        // Each case casts instance and arg to the classes its type expects; every code from 0 to
        // 27 has its own case and all others use the default branch.
        switch (this.type) {
            case 0:
                String key = (String) this.arg;
                FirebaseApp firebaseApp = FirebaseApp.getInstance(key);
                // A non-null provider from k_2.b(firebaseApp).j selects FirebaseAuth.zza with that
                // provider; otherwise the app's default FirebaseAuth instance is used.
                zzat internalTokenProvider = com.google.firebase.auth.k_2.b(firebaseApp).j;
                FirebaseAuth auth = internalTokenProvider == null ? FirebaseAuth.getInstance(firebaseApp) : FirebaseAuth.zza(firebaseApp, internalTokenProvider);

                // No refresh is started when auth.zzi() returns false.
                if (auth.zzi()) {
                    // getAccessToken(true) forces a fresh token instead of a cached one; the call
                    // returns a Task at once and only its failure is handled, by a
                    // PaidEventHandler built with this item and 1.
                    Task<GetTokenResult> token = auth.getAccessToken(true);
                    LogHolder.logger.v("Token refreshing started");
                    token.addOnFailureListener(new PaidEventHandler(this, 1));
                    return;
                }
                return;
            case 1:
                // Hands the helper from arg and the token from instance to the static
                // SessionHelper.apply.
                SessionHelper.apply((SessionHelper) this.arg, (AuthToken) this.instance);
                return;
            case 2:
                AdRevenueListener adRevenueListener = (AdRevenueListener) this.instance;
                ArrayList arrayList = (ArrayList) this.arg;
                // The size is read once, so events appended to the list while others are being
                // raised are not raised in this pass.
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object obj = arrayList.get(index);
                    index++;
                    Event event = (Event) obj;
                    // The debug text is built only when the logger is loggable; each event is then
                    // raised in list order.
                    if (((Multiplexer) adRevenueListener.logger).isLoggable()) {
                        ((Multiplexer) adRevenueListener.logger).logDebug("Raising ".concat(event.toString()), null);
                    }
                    event.raise();
                }
                return;
            case 3:
                FutureCallback callback = (FutureCallback) this.instance;
                Future future = (Future) this.arg;
                // Fast path: a future of the t_2 type can report a stored failure directly, which
                // goes to onFailure without retrieving a value.
                if (future instanceof com.google.common.util.concurrent.t_2) {
                    Throwable failure = ((com.google.common.util.concurrent.t_2) future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                // o0_2.b(future) produces the value; an ExecutionException is unwrapped so
                // onFailure gets its cause, and any other Throwable goes to onFailure unchanged.
                try {
                    value = o0_2.b(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable t) {
                    callback.onFailure(t);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws propagates
                // instead of being passed to onFailure.
                callback.onSuccess(value);
                return;
            case 4:
                // Types 4 and 6 differ only in which catch drainQueue uses.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error would leave the executor in state 4, and every later drainQueue
                    // call would then return at once, so the state is reset to idle under the
                    // queue lock before rethrowing.
                    synchronized (((SerialExecutor) this.instance).queue) {
                        ((SerialExecutor) this.instance).state = 1;
                        throw e;
                    }
                }
            case 5: {
                // count tracks tasks finished in this pass; the yield check starts once it reaches
                // 16.
                int count = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.arg).run();
                        } catch (Throwable t) {
                            // Any Throwable from a task is logged and swallowed so the loop can
                            // fetch the next task.
                            Logger.handleException(LogTags.DEFAULT, t);
                        }
                        // The loop ends when nextTask() returns null.
                        Runnable next = ((Drainer) this.instance).nextTask();
                        if (next == null) {
                            return;
                        }
                        // The next task is stored in arg before any re-dispatch, so when this item
                        // runs again it starts with that task.
                        this.arg = next;
                        // 连续执行过多任务后让出线程
                        if (++count >= 16) {
                            Drainer drainer = (Drainer) this.instance;
                            // With 20 tasks queued, the check first happens after the 16th has run
                            // and the 17th sits in arg; if dispatch is needed this item
                            // re-dispatches itself and returns. count is not reset, so when no
                            // dispatch is needed the check repeats after every following task.
                            if (DrainHelper.isDispatchNeeded(drainer.dispatcher, drainer)) {
                                Drainer drainer2 = (Drainer) this.instance;
                                DrainHelper.dispatch(drainer2.dispatcher, drainer2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Only throwables from nextTask or the dispatch calls get here, since task
                    // failures are caught above; the worker count is decremented under the
                    // drainer's lock before rethrowing.
                    Drainer drainer = (Drainer) this.instance;
                    synchronized (drainer.lock) {
                        Drainer.RUNNING_WORKERS.decrementAndGet(drainer);
                    }
                    throw t;
                }
            }
            case 6:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.instance).queue) {
                        ((SerialExecutor) this.instance).state = 1;
                        throw e;
                    }
                }
            // Logs, then requests configuration with the string in arg.
            case 7:
                Log.i("ElbeBexMain", "InitSDK: network not available");
                ((ElbeBexMain) this.instance).requestConfig((String) this.arg);
                return;
            case 8:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.instance;
                String adUnitId = (String) this.arg;
                try {
                    MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) interstitialAdManager.adsByUnitId.get(adUnitId);
                    // Nothing loads when no ad exists for the unit; Boolean.TRUE.equals treats a
                    // missing flag as not loaded, so both null and false lead to loadAd().
                    if (maxInterstitialAd != null) {
                        Boolean loaded = (Boolean) interstitialAdManager.loadedByUnitId.get(adUnitId);
                        if (!Boolean.TRUE.equals(loaded)) {
                            maxInterstitialAd.loadAd();
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Any failure is logged with the unit id and not rethrown, so the delayed
                    // retry simply ends.
                    Log.e("ElbeBexMain", "执行延迟重试插屏广告时发生异常: ".concat(adUnitId), e);
                    return;
                }
            case 9:
                RewardAdManager rewardAdManager = (RewardAdManager) this.instance;
                String rewardedAdUnitId = (String) this.arg;
                try {
                    // Same retry as type 8 for rewarded ads, except that a disabled manager skips
                    // the load entirely.
                    if (!rewardAdManager.disabled) {
                        MaxRewardedAd maxRewardedAd = (MaxRewardedAd) rewardAdManager.ads.get(rewardedAdUnitId);
                        if (maxRewardedAd != null) {
                            Boolean ready = (Boolean) rewardAdManager.readyByUnitId.get(rewardedAdUnitId);
                            if (!Boolean.TRUE.equals(ready)) {
                                maxRewardedAd.loadAd();
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.e("ElbeBexMain", "执行延迟重试时发生异常: ".concat(rewardedAdUnitId), e);
                    return;
                }
            case 10:
                io.bidmachine.ads.networks.adaptiverendering.measurer.c adaptiveMeasurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.a_2) this.instance;
                try {
                    Partner partner = io.bidmachine.measurer.e.c;
                    // A session is created only when a partner is set and this measurer has no
                    // session in e yet, so running the item again after setup does nothing.
                    if (partner != null && adaptiveMeasurer.e == null) {
                        CreativeType creativeType = CreativeType.HTML_DISPLAY;
                        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                        Owner owner = Owner.NATIVE;
                        // The configuration uses HTML display, begin-to-render impressions and the
                        // same native owner passed twice; the WebView from arg goes into the HTML
                        // session context.
                        adaptiveMeasurer.i(AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false), AdSessionContext.createHtmlAdSessionContext(partner, (WebView) this.arg, "", ""));
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    // Any Throwable during setup is passed to io.bidmachine.core.a_2.i and not
                    // rethrown.
                    io.bidmachine.core.a_2.i(t);
                    return;
                }
            case 11:
                io.bidmachine.ads.networks.adaptiverendering.measurer.c adaptiveMeasurer2 = (io.bidmachine.ads.networks.adaptiverendering.measurer.c) this.instance;
                try {
                    AdSession adSession = adaptiveMeasurer2.e;
                    // Without a session the view is neither registered nor kept, unlike type 16,
                    // which keeps a weak reference.
                    if (adSession != null) {
                        adSession.registerAdView((ViewGroup) this.arg);
                        adaptiveMeasurer2.e("registerView");
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    io.bidmachine.core.a_2.i(t);
                    return;
                }
            case 12:
                io.bidmachine.ads.networks.vast.b_2 vastAdapter = (io.bidmachine.ads.networks.vast.b_2) this.arg;
                // With a null adapter the error is not reported.
                if (vastAdapter != null) {
                    io.bidmachine.iab.b_2 showError = (io.bidmachine.iab.b_2) this.instance;
                    io.bidmachine.unified.h unifiedCallback = vastAdapter.a;
                    // The error is converted by CompareUtils.toError and delivered as a show
                    // failure through the AdProcessCallback held in the callback's store.
                    io.bidmachine.utils.a_2 adError = CompareUtils.toError(showError);
                    MultiValueStore multiValueStore = (MultiValueStore) unifiedCallback;
                    ((AdProcessCallback) multiValueStore.store).processShowFail(adError);
                    return;
                }
                return;
            case 13:
                io.bidmachine.iab.vast.i_2 vastRequest = (io.bidmachine.iab.vast.i_2) this.instance;
                com.google.android.exoplayer2.b_2 playerHolder = vastRequest.f_3;
                // Both VAST cases do nothing when vastRequest.f_3 is null.
                if (playerHolder != null) {
                    VastAd vastAd = (VastAd) this.arg;
                    VastView vastView = (VastView) playerHolder.e_3;
                    boolean flag = playerHolder.c;
                    vastView.d(vastRequest, vastAd, flag);
                    return;
                }
                return;
            case 14:
                io.bidmachine.iab.vast.i_2 vastRequest2 = (io.bidmachine.iab.vast.i_2) this.instance;
                com.google.android.exoplayer2.b_2 playerHolder2 = vastRequest2.f_3;
                if (playerHolder2 != null) {
                    io.bidmachine.iab.b_2 loadError = (io.bidmachine.iab.b_2) this.arg;
                    VastView vastView2 = (VastView) playerHolder2.e_3;
                    io.bidmachine.iab.vast.m_2 vastState = vastView2.w;
                    // A new error with code 5 is built whose message names playerHolder2.d and the
                    // original load error, and it goes to vastView2.m together with the view's w
                    // and the request.
                    vastView2.m(vastState, vastRequest2, new io.bidmachine.iab.b_2(5, "Error loading video after showing with " + ((io.bidmachine.iab.a_2) playerHolder2.d) + " - " + loadError));
                    return;
                }
                return;
            case 15:
                io.bidmachine.measurer.d measurer = (io.bidmachine.measurer.a_2) this.instance;
                try {
                    Partner partner2 = io.bidmachine.measurer.e.c;
                    // Same session setup as type 10, for the measurer.d type: created only with a
                    // partner and no existing session.
                    if (partner2 != null && measurer.e == null) {
                        CreativeType creativeType2 = CreativeType.HTML_DISPLAY;
                        ImpressionType impressionType2 = ImpressionType.BEGIN_TO_RENDER;
                        Owner owner2 = Owner.NATIVE;
                        measurer.d(AdSessionConfiguration.createAdSessionConfiguration(creativeType2, impressionType2, owner2, owner2, false), AdSessionContext.createHtmlAdSessionContext(partner2, (WebView) this.arg, "", ""));
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    io.bidmachine.core.a_2.i(t);
                    return;
                }
            case 16:
                ViewGroup viewGroup = (ViewGroup) this.arg;
                try {
                    io.bidmachine.measurer.d measurer2 = (io.bidmachine.measurer.d) this.instance;
                    AdSession adSession2 = measurer2.e;
                    // With a session the view is registered at once; without one it is stored in h
                    // as a WeakReference, which does not keep the view from being collected.
                    if (adSession2 != null) {
                        adSession2.registerAdView(viewGroup);
                        io.bidmachine.measurer.d.a("registerAdView");
                        return;
                    } else {
                        measurer2.h = new WeakReference<>(viewGroup);
                        return;
                    }
                } catch (Throwable t) {
                    io.bidmachine.core.a_2.i(t);
                    return;
                }
            case 17:
                AtomicInteger atomicInteger = (AtomicInteger) this.instance;
                // decrementAndGet is atomic even when several threads run this item; with a
                // starting count of 2 the first run leaves 1 and does nothing, and the second
                // leaves 0 and runs the task; a starting count of 0 or less triggers on the first
                // run.
                if (atomicInteger.decrementAndGet() <= 0) {
                    com.vungle.ads.internal.load.a_2 loadTask = (com.vungle.ads.internal.load.a_2) this.arg;
                    loadTask.run();
                    return;
                }
                return;
            case 18:
                io.bidmachine.utils.task.a_2 taskScheduler = (io.bidmachine.utils.task.a_2) this.instance;
                Runnable runnable = (Runnable) this.arg;
                try {
                    // The runnable is removed from the scheduler's b before it runs; a failed
                    // removal is ignored and the runnable still runs.
                    taskScheduler.b.remove(runnable);
                } catch (Throwable ignored) {
                }
                runnable.run();
                return;
            // Unregisters the network callback in arg from the ConnectivityManager held as the
            // tracker's secondary.
            case 19:
                ((android.net.ConnectivityManager) ((RevenueTracker) this.instance).secondary).unregisterNetworkCallback((NetworkCallbackHandler) this.arg);
                return;
            // Unregisters the receiver in arg through the Context held as the tracker's primary.
            case 20:
                ((android.content.Context) ((RevenueTracker) this.instance).primary).unregisterReceiver((ReceiverHandler) this.arg);
                return;
            case 21:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.instance;
                ViewDragHelper viewDragHelper = swipeDismissBehavior.a;
                // While viewDragHelper.h() returns true the item re-posts itself to the view's
                // next animation frame, so it runs once per frame; a null helper or a false result
                // ends the polling.
                if (viewDragHelper != null && viewDragHelper.h()) {
                    View view = (View) this.arg;
                    view.postOnAnimation(this);
                    return;
                }
                // Settling has ended: a dismissing swipe tells the behavior's listener.
                if (this.dismiss && swipeDismissBehavior.listener != null) {
                    swipeDismissBehavior.listener.onDismiss((View) this.arg);
                }
                return;
            case 22:
                // Always throws, with arg as the message and instance as the cause, so whatever
                // thread runs this item fails with that exception.
                throw new RuntimeException((String) this.arg, (Throwable) this.instance);
            case 23:
                ReferenceSet referenceSet = (ReferenceSet) this.instance;
                SocketSession socketSession = (SocketSession) referenceSet.target;
                String message = (String) this.arg;
                // Messages arriving after close are ignored; otherwise activity is recorded before
                // the message is handled.
                if (!socketSession.closed) {
                    socketSession.onActivity();
                    // While a frameBuffer exists the whole message is appended to it as a frame.
                    if (socketSession.frameBuffer != null) {
                        socketSession.appendFrame(message);
                        return;
                    }
                    // 短消息可能是帧数，否则整条消息按单帧处理
                    String remaining = null;
                    parse: {
                        // "3" parses to 3, calls expectFrames(3) and appends nothing; "0" or "-2"
                        // parse but expect nothing, so the message is dropped; "hello" or any
                        // message over six characters, such as "1234567", expects one frame and is
                        // appended as is.
                        if (message.length() <= 6) {
                            try {
                                int frameCount = Integer.parseInt(message);
                                if (frameCount > 0) {
                                    socketSession.expectFrames(frameCount);
                                }
                                // Breaking out leaves remaining null, so a numeric message is
                                // never itself appended.
                                break parse;
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        socketSession.expectFrames(1);
                        remaining = message;
                    }
                    if (remaining != null) {
                        socketSession.appendFrame(remaining);
                    }
                    return;
                } else {
                    return;
                }
            case 24:
                ReferenceSet referenceSet2 = (ReferenceSet) this.instance;
                SocketSession socketSession2 = (SocketSession) referenceSet2.target;
                Throwable handshakeError = (HandshakeException) this.arg;
                // An EOFException cause is logged at debug level and anything else, including no
                // cause, as an error; both paths then close the session.
                if (handshakeError.getCause() == null || !(handshakeError.getCause() instanceof EOFException)) {
                    socketSession2.logger.logError("WebSocket error.", handshakeError);
                } else {
                    socketSession2.logger.logDebug("WebSocket reached EOF.", null);
                }
                SocketSession.handleClose(socketSession2);
                return;
            case 25:
                Session session = (Session) this.instance;
                // The pending task is cleared before the callback runs, so during the callback
                // session.pendingTask no longer points at this already started task.
                session.pendingTask = null;
                ((Callback) this.arg).run();
                return;
            case 26:
                VersionProbe versionProbe = (VersionProbe) this.instance;
                ServiceVersion serviceVersion;
                resolve: {
                    // A version is parsed only when the probe is ready; an unready probe or a
                    // failed parse both fall back to a ServiceVersion built with false.
                    if (versionProbe.isReady()) {
                        try {
                            serviceVersion = a1_2.c(new JSONObject(versionProbe.versionSource.version()));
                            break resolve;
                        } catch (Exception e) {
                            // Parse failures are reported and logged, then fall through to the
                            // fallback.
                            ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e);
                            DebugLog.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", "IgniteAuthenticationComponent", e.toString());
                        }
                    }
                    serviceVersion = new ServiceVersion(false, "");
                }
                // The version is stored before the AdLoadTask is posted to the main thread
                // handler, so that task runs after the field is set.
                versionProbe.serviceVersion = serviceVersion;
                MainThread.handler.post((AdLoadTask) this.arg);
                return;
            case 27:
                Repo repo = (Repo) this.instance;
                WriteTask writeTask = (WriteTask) this.arg;
                // Builds a SetOperation from the write's data and a QuerySpec for its path, and
                // passes it to repo.o.
                repo.o(new SetOperation(repo, writeTask.data, QuerySpec.a(writeTask.path)));
                return;
            // Covers every type outside 0 to 27: arg goes to onPostExecute of the AdLoadTask's
            // executor.
            default:
                ((AsyncTaskExecutor) ((AdLoadTask) this.instance).executor).onPostExecute(this.arg);
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        String stateName;
        String description;
        // Only types 3, 4 and 6 get a custom description; all others use Object.toString().
        switch (this.type) {
            case 3:
                // The callback goes into a new entry linked after the one helper.f refers to,
                // helper.f then moves to that entry, and the helper's toString() gives the result.
                com.google.android.exoplayer2.video.spherical.a_2 helper = JsonValues.describe(this);
                FutureCallback callback = (FutureCallback) this.instance;
                PictureStoreManager entry = new PictureStoreManager(7);
                ((PictureStoreManager) helper.f).next = entry;
                helper.f = entry;
                entry.value = callback;
                return helper.toString();
            case 4:
            case 6:
                Runnable runnable = (Runnable) this.arg;
                // A running task is shown as itself; otherwise the executor's state code is named.
                if (runnable != null) {
                    description = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = this.type == 4
                            ? ((SerialExecutor) this.instance).state
                            : ((SerialExecutor) this.instance).state;
                    // Codes map 1 to IDLE, 2 to QUEUING, 3 to QUEUED, 4 to RUNNING and any other
                    // to "null"; an idle worker prints SequentialExecutorWorker{state=IDLE}.
                    if (state == 1) {
                        stateName = "IDLE";
                    } else if (state == 2) {
                        stateName = "QUEUING";
                    } else if (state == 3) {
                        stateName = "QUEUED";
                    } else {
                        stateName = state == 4 ? "RUNNING" : "null";
                    }
                    builder.append(stateName);
                    builder.append("}");
                    description = builder.toString();
                }
                return description;
            default:
                return super.toString();
        }
    }

    /**
     * Swipe-settle item: it re-posts itself each frame until settling ends, then dismiss decides
     * whether the listener is told.
     */
    public WorkItem(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.type = 21;
        this.instance = swipeDismissBehavior;
        this.arg = view;
        this.dismiss = dismiss;
    }

    /**
     * Fixes type 12, putting the adapter in arg and the error in instance, the order case 12 casts
     * them in.
     */
    public WorkItem(io.bidmachine.iab.vast.i_2 vastRequest, io.bidmachine.ads.networks.vast.b_2 vastAdapter, io.bidmachine.iab.b_2 error) {
        this.type = 12;
        this.arg = vastAdapter;
        this.instance = error;
    }

    /**
     * Same as the first constructor with arg and instance given in the other order; any type code
     * is accepted.
     */
    public WorkItem(Object arg, boolean flag, Object instance, int type) {
        this.type = type;
        this.arg = arg;
        this.instance = instance;
    }
}
