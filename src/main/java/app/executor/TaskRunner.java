/*
 * Packs many small deferred actions into one Runnable: the constructor stores an integer kind and
 * two untyped objects, and run() switches on the kind, casts both objects to the types that branch
 * expects and performs one action. Kind 0 is what PriorityThreadFactory wraps around every task;
 * other kinds complete a future, settle a WorkManager constraint check, run BidMachine start-up,
 * load one waterfall ad unit, or forward ad load results, load errors and paid-event values to
 * their handlers. The kind fixes the meaning of both objects, so a caller that pairs a kind with
 * the wrong objects gets a ClassCastException from run().
 */
package app.executor;

import app.coroutines.Launcher;
import app.handler.PaidEventHandler;
import app.media.MediaRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adsurge.adn.core.AdReceiver;
import com.adsurge.adn.core.AdTier;
import com.adsurge.adn.model.AdPayload;
import com.adsurge.adn.session.AdSession;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.util.concurrent.ListenableFuture;
import com.vungle.ads.internal.persistence.FilePreferences;

import io.bidmachine.AdsFormat;
import io.bidmachine.Debugger;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.DeferredInitTask;
import io.bidmachine.a1_2;
import io.bidmachine.ads.networks.gam_dynamic.c0;
import io.bidmachine.ads.networks.gam_dynamic.o_2;
import io.bidmachine.ads.networks.gam_dynamic.p_2;
import io.bidmachine.ChannelStateHolder;
import io.bidmachine.o1_2;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.r1;
import io.bidmachine.v0;
import io.bidmachine.v1_2;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    /**
     * Branch selector for run(). Values 0 to 28 pick a named case, and any other value falls to
     * the default paid-event branch.
     */
    public final int kind;
    /**
     * First argument of the chosen branch, usually the object acted on: a factory, callable,
     * worker, loader or listener. Its runtime type must match what that branch casts it to.
     */
    public final Object payload;
    /**
     * Second argument of the chosen branch, usually the value handed to the payload: a runnable, a
     * handler, a context, an ad unit, a loaded ad, a load error or an ad value. The loaded-ad
     * branches accept null here.
     */
    public final Object extra;

    /**
     * Stores the three values without checks; a mismatch between kind and argument types only
     * shows up when run() casts them.
     */
    public TaskRunner(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Each branch ends in return, so one action runs per call. The casts of payload and extra sit
     * outside every try block, so a wrong pairing throws ClassCastException on the thread that
     * executes this.
     */
    @Override
    public void run() {
        switch (this.kind) {
            // Runs inside the thread built by PriorityThreadFactory, so the priority and policy
            // apply to that worker thread rather than to the caller of newThread.
            // Process.setThreadPriority takes Linux nice values, where a lower number means more
            // urgent.
            case 0:
                PriorityThreadFactory executor = (PriorityThreadFactory) this.payload;
                Runnable command = (Runnable) this.extra;
                android.os.Process.setThreadPriority(executor.priority);
                // A null policy leaves whatever StrictMode policy the thread already has.
                if (executor.threadPolicy != null) {
                    StrictMode.setThreadPolicy(executor.threadPolicy);
                }
                // The command runs after both settings are applied, so its code sees the new
                // priority and policy from its first line.
                command.run();
                return;
            // Completes the handler's future with the callable's return value. An Exception thrown
            // by call() is stored on the future instead, so waiters receive it rather than this
            // thread; an Error is not caught and propagates out of run().
            case 1:
                Callable callback = (Callable) this.payload;
                TaskFuture future = ((PaidEventHandler) this.extra).future;
                try {
                    future.set(callback.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            // Settles a ConstraintTrackingWorker: it reads the unmet flag and either answers Retry
            // or chains the worker's future to the inner work's future, so the inner result
            // becomes the worker's result.
            case 2:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                ListenableFuture innerFuture = (ListenableFuture) this.extra;
                // The flag read and the future completion happen under one hold of worker.lock, so
                // they form a single step for any other code that locks the same object.
                synchronized (worker.lock) {
                    boolean constraintsUnmet = worker.areConstraintsUnmet;
                    SettableFuture workerFuture = worker.future;
                    if (constraintsUnmet) {
                        workerFuture.set(new ListenableWorker.Result.Retry());
                    } else {
                        workerFuture.setFuture(innerFuture);
                    }
                }
                return;
            // Kinds 3, 4, 5 and 7 only pass both objects to one call; the payload and extra types
            // are the whole contract.
            case 3:
                ((AdReceiver) this.payload).receive((AdPayload) this.extra);
                return;
            case 4:
                AdTier.Companion.bind((AdSession) this.payload, (AdTier) this.extra);
                return;
            case 5:
                FilePreferences.a((FilePreferences) this.payload, (HashMap<String, String>) this.extra);
                return;
            // Runs SDK start-up in a fixed order: debugger setup, preference listener and key
            // refresh, a one-time deferred task, a posted event, the first-launch time, component
            // init, network registration and init, then the dispatcher start and a coroutine
            // launch. A Throwable at any step is logged and the later steps are skipped, while
            // steps already done stay done.
            case 6:
                v0 bidMachine = (v0) this.payload;
                Context context = (Context) this.extra;
                try {
                    Debugger.setup(context);
                    o1_2 flow = bidMachine.k;
                    SharedPreferences flowPreference = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.OnSharedPreferenceChangeListener flowListener = flow.a;
                    // The listener is registered before the keys are read, so a change made during
                    // the loop either reaches the listener or is picked up by the read.
                    flowPreference.registerOnSharedPreferenceChangeListener(flowListener);
                    String[] keys = o1_2.i;
                    // Each of the first seven keys in o1_2.i is pushed through flow.a once, so the
                    // currently stored values are applied without waiting for a change. The array
                    // needs at least seven entries, or the loop throws into the outer catch.
                    for (int i = 0; i < 7; i++) {
                        flow.a(flowPreference, keys[i]);
                    }
                    ChannelStateHolder launchState = bidMachine.n;
                    // compareAndSet flips the flag from false to true for only one caller, so the
                    // deferred task is queued at most once per holder even if this branch runs
                    // again.
                    if (((AtomicBoolean) launchState.owner).compareAndSet(false, true)) {
                        io.bidmachine.utils.task.a_2 taskExecutor = a1_2.s();
                        DeferredInitTask task = new DeferredInitTask(0, context, launchState);
                        // A failure to submit is swallowed so the rest of start-up still runs; the
                        // flag stays true, so this branch never tries to queue the task again.
                        try {
                            taskExecutor.a.execute(task);
                        } catch (Throwable ignored) {
                            // a rejected task does not stop initialization
                        }
                    }
                    EventDispatcher dispatcher = bidMachine.A;
                    PaidEventHandler paidEventHandler = (PaidEventHandler) dispatcher.handler;
                    dispatcher.post(new r1(paidEventHandler, 0));
                    // A z of 0 means the launch time is not loaded yet. The stored value wins, and
                    // only when the read also returns 0 is the current time taken and persisted,
                    // so later runs report the same first launch. Example: a stored 5000 makes z
                    // 5000; a read of 0 saves the current time and uses it.
                    if (bidMachine.z == 0L) {
                        SharedPreferences preferences = MediaRequest.getPreferences(context);
                        long firstAppLaunchMs = io.bidmachine.util.b_2.i(preferences, "first_app_launch_ms", 0L);
                        if (firstAppLaunchMs == 0L) {
                            firstAppLaunchMs = System.currentTimeMillis();
                            io.bidmachine.util.b_2.m(preferences, "first_app_launch_ms", firstAppLaunchMs);
                        }
                        bidMachine.z = firstAppLaunchMs;
                    }
                    bidMachine.q.initialize(context);
                    // Core networks are registered first, then the networks are initialized
                    // asynchronously with a null second argument.
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    bidMachine.c();
                    // The dispatcher is started only after the event above has been posted and the
                    // networks set up.
                    bidMachine.A.start();
                    io.bidmachine.core.a_2.c("BidMachine", "Init Kt");
                    Launcher.launch(io.bidmachine.internal.h.a_5, null, null, new io.bidmachine.internal.g(2, null, 0), 3);
                    return;
                } catch (Throwable e) {
                    io.bidmachine.core.a_2.i(e);
                    return;
                }
            case 7:
                SessionManager.a((SessionManager) this.payload, (Context) this.extra);
                return;
            // Loads one waterfall ad unit for the loader's format, or reports the rest of the
            // waterfall as skipped when a held ad meets the condition below.
            case 8:
                c0 loader = (c0) this.payload;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.extra;
                String waterfallId = loader.k;
                io.bidmachine.utils.j_2 logger = loader.b;
                io.bidmachine.ads.networks.gam_dynamic.d heldAds = loader.g;
                AdsFormat adsFormat = loader.e;
                o_2 activeAd = heldAds.a(adsFormat);
                // Skip when an ad of this format is already held, this unit pays no more than it,
                // and heldAds.b(adsFormat) has reached loader.n. With a held price of 2.0, units
                // priced 2.0 or 1.5 are skipped, while 2.5 is loaded.
                if (activeAd != null && adUnit.getPrice() <= activeAd.d.getPrice() && heldAds.b(adsFormat) >= loader.n) {
                    // Logs the skip, then marks this unit and every unit still queued in loader.l
                    // as STATUS_SKIPPED before calling loader.d(), so no queued unit is left
                    // unreported.
                    io.bidmachine.core.a_2.b(logger, new io.bidmachine.ads.networks.gam_dynamic.a0_2(loader, 2));
                    loader.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    for (Waterfall.Configuration.AdUnit unit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) loader.l) {
                        loader.a(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    loader.d();
                    return;
                }
                // A null result and a thrown Throwable take the same route: this unit is reported
                // STATUS_SKIPPED with an error and loader.c(null) is called, differing only in the
                // error message built.
                try {
                    o_2 internalAd = loader.f_3.a(loader.d, loader.j, loader.e, adUnit, new v1_2(loader));
                    if (internalAd == null) {
                        io.bidmachine.core.a_2.b(logger, new io.bidmachine.ads.networks.gam_dynamic.a0_2(loader, 3));
                        loader.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, io.bidmachine.utils.a_2.c("Can't create InternalAd"));
                        loader.c(null);
                        return;
                    }
                    ConcurrentHashMap allExtraMap = internalAd.g;
                    // The waterfall and ad unit ids go into the ad's extras only when the loader
                    // has a non-empty waterfall id; a null or empty id adds neither entry.
                    if (!TextUtils.isEmpty(waterfallId)) {
                        allExtraMap.put("gam_waterfall_id", waterfallId);
                        allExtraMap.put("gam_ad_unit_id", adUnit.getAdUnitId());
                    }
                    Context loaderContext = loader.c;
                    io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler = new io.bidmachine.ads.networks.gam_dynamic.b0(loader);
                    io.bidmachine.core.a_2.b(internalAd.a, new io.bidmachine.ads.networks.gam_dynamic.c(internalAd, 1));
                    // The application context is handed on instead of the loader's own context, so
                    // the load does not keep a shorter-lived context such as an activity
                    // reachable.
                    Context appContext = loaderContext.getApplicationContext();
                    io.bidmachine.core.k_2.m(new com.vungle.ads.internal.load.a_2(internalAd, appContext, callbackHandler, 7));
                    // The load-start event is tracked as soon as k_2.m returns, not when the load
                    // completes.
                    loader.e(TrackEventType.AdUnitLoadStart, internalAd.d, internalAd, null);
                    return;
                } catch (Throwable e) {
                    io.bidmachine.core.a_2.i(e);
                    loader.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, io.bidmachine.utils.a_2.e("Exception loading InternalAd object", e));
                    loader.c(null);
                    return;
                }
            // Load-error branches 9, 12, 14, 17, 19, 23, 25 and 28 all wrap the SDK error's code
            // and message around the base error a_2.p and pass it with the ad delegate to the b0
            // handler. In the com.google.ads.mediation.e cases the handler sits in field d and the
            // delegate in c; in the f and h loads the two fields are swapped.
            case 9:
                com.google.ads.mediation.e fullscreenLoad = (com.google.ads.mediation.e) this.payload;
                LoadAdError loadAdError = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler2 = (io.bidmachine.ads.networks.gam_dynamic.b0) fullscreenLoad.d;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d delegate = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d) fullscreenLoad.c;
                io.bidmachine.utils.a_2 adError = io.bidmachine.utils.a_2.p;
                callbackHandler2.a(delegate, new io.bidmachine.utils.a_2(adError, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            // Paid-event branches 10, 13, 16, 18, 21, 24, 26 and default convert the AdValue with
            // the helper from the same version package and pass the result to the listener's b.h.
            // The v21 and v23 helpers are j_2, the v22 one is i_2.
            case 10:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c revenueListener = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c) this.payload;
                AdValue adValue = (AdValue) this.extra;
                revenueListener.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(adValue));
                return;
            // Loaded-ad branches 11, 15, 20, 22 and 27 accept a null ad; then no price or response
            // info is built and null goes to both calls at the end. Otherwise a p_2 carries the
            // price estimated from the ad plus the text of its response info.
            case 11:
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f interstitialLoad = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.payload;
                AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd) this.extra;
                o_2 interstitial = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g) interstitialLoad.d;
                p_2 callback2 = null;
                if (interstitialAd != null) {
                    // Every interstitial branch passes this same six-name list and every rewarded
                    // branch the same five-name list to its version's price helper.
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(interstitialAd, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    final String responseInfo = interstitialAd.getResponseInfo().toString();
                    callback2 = new p_2(estimatedPrice, responseInfo);
                }
                // The same p_2, or null, goes first to the delegate's e and then to the handler's
                // b.
                interstitial.e(callback2);
                ((io.bidmachine.ads.networks.gam_dynamic.b0) interstitialLoad.c).b(interstitial, callback2);
                return;
            // Same error conversion as kind 9, for the v21 interstitial delegate g held in the
            // load's d field.
            case 12:
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f interstitialLoad2 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.payload;
                LoadAdError loadAdError2 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler3 = (io.bidmachine.ads.networks.gam_dynamic.b0) interstitialLoad2.c;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g delegate2 = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g) interstitialLoad2.d;
                io.bidmachine.utils.a_2 adError2 = io.bidmachine.utils.a_2.p;
                callbackHandler3.a(delegate2, new io.bidmachine.utils.a_2(adError2, loadAdError2.getCode(), loadAdError2.getMessage()));
                return;
            case 13:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f revenueListener2 = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f) this.payload;
                AdValue adValue2 = (AdValue) this.extra;
                revenueListener2.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(adValue2));
                return;
            case 14:
                // Same error conversion as kind 9, for the v21 rewarded delegate i_2.
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h rewardedLoad = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h) this.payload;
                LoadAdError loadAdError3 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler4 = (io.bidmachine.ads.networks.gam_dynamic.b0) rewardedLoad.c;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i_2 delegate3 = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i_2) rewardedLoad.d;
                io.bidmachine.utils.a_2 adError3 = io.bidmachine.utils.a_2.p;
                callbackHandler4.a(delegate3, new io.bidmachine.utils.a_2(adError3, loadAdError3.getCode(), loadAdError3.getMessage()));
                return;
            case 15:
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h rewardedLoad2 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h) this.payload;
                RewardedAd rewardedAd = (RewardedAd) this.extra;
                o_2 rewarded = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i_2) rewardedLoad2.d;
                p_2 callback3 = null;
                // The response info is read only for a non-null ad, so a null ad never reaches
                // getResponseInfo.
                if (rewardedAd != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice2 = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                    String responseInfoStr = responseInfo2.toString();
                    callback3 = new p_2(estimatedPrice2, responseInfoStr);
                }
                rewarded.e(callback3);
                ((io.bidmachine.ads.networks.gam_dynamic.b0) rewardedLoad2.c).b(rewarded, callback3);
                return;
            case 16:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h revenueListener3 = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h) this.payload;
                AdValue adValue3 = (AdValue) this.extra;
                revenueListener3.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(adValue3));
                return;
            case 17:
                // v22 counterpart of kind 9: the error goes to the v22 fullscreen delegate d.
                com.google.ads.mediation.e fullscreenLoad2 = (com.google.ads.mediation.e) this.payload;
                LoadAdError loadAdError4 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler5 = (io.bidmachine.ads.networks.gam_dynamic.b0) fullscreenLoad2.d;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d delegate4 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d) fullscreenLoad2.c;
                io.bidmachine.utils.a_2 adError4 = io.bidmachine.utils.a_2.p;
                callbackHandler5.a(delegate4, new io.bidmachine.utils.a_2(adError4, loadAdError4.getCode(), loadAdError4.getMessage()));
                return;
            case 18:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c revenueListener4 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c) this.payload;
                AdValue adValue4 = (AdValue) this.extra;
                revenueListener4.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.b(adValue4));
                return;
            case 19:
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f interstitialLoad3 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.payload;
                LoadAdError loadAdError5 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler6 = (io.bidmachine.ads.networks.gam_dynamic.b0) interstitialLoad3.c;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f delegate5 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f) interstitialLoad3.d;
                io.bidmachine.utils.a_2 adError5 = io.bidmachine.utils.a_2.p;
                callbackHandler6.a(delegate5, new io.bidmachine.utils.a_2(adError5, loadAdError5.getCode(), loadAdError5.getMessage()));
                return;
            case 20:
                // Every interstitial branch casts the payload to the v21 gam f load type, and
                // every rewarded branch casts it to the v21 h type; only the delegate's version
                // package changes.
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f interstitialLoad4 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.payload;
                AdManagerInterstitialAd interstitialAd2 = (AdManagerInterstitialAd) this.extra;
                o_2 interstitial2 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f) interstitialLoad4.d;
                p_2 callback4 = null;
                if (interstitialAd2 != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice3 = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.c(interstitialAd2, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    String responseInfo3 = interstitialAd2.getResponseInfo().toString();
                    callback4 = new p_2(estimatedPrice3, responseInfo3);
                }
                interstitial2.e(callback4);
                ((io.bidmachine.ads.networks.gam_dynamic.b0) interstitialLoad4.c).b(interstitial2, callback4);
                return;
            case 21:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e revenueListener5 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e) this.payload;
                AdValue adValue5 = (AdValue) this.extra;
                revenueListener5.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.b(adValue5));
                return;
            case 22:
                // v22 rewarded success, built the same way as kind 15 with the v22 price helper.
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h rewardedLoad3 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h) this.payload;
                RewardedAd rewardedAd2 = (RewardedAd) this.extra;
                o_2 rewarded2 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h) rewardedLoad3.d;
                p_2 callback5 = null;
                if (rewardedAd2 != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice4 = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.c(rewardedAd2, new String[]{"zzb", "zza", "b", "k", "ae"});
                    String responseInfo4 = rewardedAd2.getResponseInfo().toString();
                    callback5 = new p_2(estimatedPrice4, responseInfo4);
                }
                rewarded2.e(callback5);
                ((io.bidmachine.ads.networks.gam_dynamic.b0) rewardedLoad3.c).b(rewarded2, callback5);
                return;
            case 23:
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h rewardedLoad4 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h) this.payload;
                LoadAdError loadAdError6 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler7 = (io.bidmachine.ads.networks.gam_dynamic.b0) rewardedLoad4.c;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h delegate6 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h) rewardedLoad4.d;
                io.bidmachine.utils.a_2 adError6 = io.bidmachine.utils.a_2.p;
                callbackHandler7.a(delegate6, new io.bidmachine.utils.a_2(adError6, loadAdError6.getCode(), loadAdError6.getMessage()));
                return;
            case 24:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.g revenueListener6 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.g) this.payload;
                AdValue adValue6 = (AdValue) this.extra;
                revenueListener6.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.b(adValue6));
                return;
            case 25:
                // v23 counterpart of kind 9: the error goes to the v23 fullscreen delegate d.
                com.google.ads.mediation.e fullscreenLoad3 = (com.google.ads.mediation.e) this.payload;
                LoadAdError loadAdError7 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler8 = (io.bidmachine.ads.networks.gam_dynamic.b0) fullscreenLoad3.d;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d delegate7 = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d) fullscreenLoad3.c;
                io.bidmachine.utils.a_2 adError7 = io.bidmachine.utils.a_2.p;
                callbackHandler8.a(delegate7, new io.bidmachine.utils.a_2(adError7, loadAdError7.getCode(), loadAdError7.getMessage()));
                return;
            case 26:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c revenueListener7 = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c) this.payload;
                AdValue adValue7 = (AdValue) this.extra;
                revenueListener7.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.b(adValue7));
                return;
            case 27:
                // v23 interstitial success, built the same way as kind 11 with the v23 price
                // helper.
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f interstitialLoad5 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.payload;
                AdManagerInterstitialAd interstitialAd3 = (AdManagerInterstitialAd) this.extra;
                o_2 interstitial3 = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.f) interstitialLoad5.d;
                p_2 callback6 = null;
                if (interstitialAd3 != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice5 = io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.c(interstitialAd3, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo5 = interstitialAd3.getResponseInfo();
                    String responseInfoStr2 = responseInfo5.toString();
                    callback6 = new p_2(estimatedPrice5, responseInfoStr2);
                }
                interstitial3.e(callback6);
                ((io.bidmachine.ads.networks.gam_dynamic.b0) interstitialLoad5.c).b(interstitial3, callback6);
                return;
            case 28:
                // v23 interstitial failure; the delegate is the v23 f held in the load's d field.
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f interstitialLoad6 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f) this.payload;
                LoadAdError loadAdError8 = (LoadAdError) this.extra;
                io.bidmachine.ads.networks.gam_dynamic.b0 callbackHandler9 = (io.bidmachine.ads.networks.gam_dynamic.b0) interstitialLoad6.c;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.f delegate8 = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.f) interstitialLoad6.d;
                io.bidmachine.utils.a_2 adError8 = io.bidmachine.utils.a_2.p;
                callbackHandler9.a(delegate8, new io.bidmachine.utils.a_2(adError8, loadAdError8.getCode(), loadAdError8.getMessage()));
                return;
            // Every kind other than 0 through 28 lands here, negatives included, so such a kind
            // must come with a v23 e listener and an AdValue or the casts throw.
            default:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e revenueListener8 = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e) this.payload;
                AdValue adValue8 = (AdValue) this.extra;
                revenueListener8.b.h(io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.b(adValue8));
                return;
        }
    }
}
