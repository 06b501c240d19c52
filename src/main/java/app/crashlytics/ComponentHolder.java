/*
 * Packs several unrelated roles into one class, chosen by the kind each constructor sets. They are
 * a crash-report directory layout (0), gRPC connectivity timing (1), a container that only returns
 * declared dependencies (2), an ad auction callback (3), native ad asset loading (4), rendering
 * event dispatch (5), keyed work coalesced onto a background executor (6), forwarding to an
 * AppComponent (8) and a factory over InstanceSources. The seven Object fields hold different
 * types per kind, and instance methods cast them to what their kind stores, so a method is only
 * usable on a holder of its own kind.
 */
package app.crashlytics;

import app.dispatch.AuthCredentials;
import app.dispatch.ConnectivityTask;
import app.dispatch.DispatchResult;
import app.dispatch.RevenueTracker;
import app.dispatch.TaskCallable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.datastore.core.DataStore;

import cache.ResourceCache;

import callbacks.ResultCallback;

import channels.GrpcCall;

import collections.ArrayUtils;
import collections.BoundedList;
import collections.CollectionUtils;

import com.explorestack.protobuf.openrtb.Response;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.protobuf.o2_2;
import com.hyprmx.android.sdk.banner.s_2;
import com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener;

import common.Hashing;
import common.WorkScheduler;

import component.AppComponent;

import components.Component;
import components.ComponentContainer;
import components.DependencyEntry;
import components.Key;
import components.SetValue;

import config.AppConfig;
import config.Components;

import connectivity.ChannelState;

import core.ClockSource;
import core.ModelParser;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopeHolder;

import data.DataSource;

import diagnostics.Profiler;

import events.Publisher;

import files.FileStore;
import files.Registry;

import functions.ContextFunction;

import app.paidevent.PaidEventHandler;

import injection.InstanceSource;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.UrlProvider;
import io.bidmachine.core.k_2;
import io.bidmachine.d2_2;
import io.bidmachine.e;
import io.bidmachine.g2_2;
import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.n_2;
import io.bidmachine.nativead.MultiCallback;
import io.bidmachine.nativead.h;
import io.bidmachine.nativead.i_2;
import io.bidmachine.p_2;
import io.bidmachine.rendering.internal.controller.t_2;
import io.bidmachine.rendering.model.t0_2;
import io.bidmachine.rendering.model.y_2;
import io.bidmachine.rendering.model.z;
import io.bidmachine.v1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import lazy.Lazy;

import lifecycle.Lifecycle;

import logging.JsonValues;
import app.logging.Logger;

import mapping.EventTypes;

import mappers.ResponseMapper;

import modules.ModuleFactory;

import providers.CachedProvider;
import providers.Factory;

import runtime.ComponentFactory;

import scheduling.ExecutorHolder;
import scheduling.TimerType;

import app.ads3.AdTaskCoroutine;
import scope.ComponentScope;

import sessions.CrashPrefs;
import sessions.EventStore;
import sessions.ReportStore;
import sessions.SessionServices;
import sessions.SettingsHolder;

import seltanex.coroutines.PictureStoreManager;

import support.Defaults;

import tasks.TaskExecutor;
import tasks.TaskQueue;

import text.JsonStrings;

import timers.DelayedTask;

import uploads.BackendRegistry;
import uploads.EventRepository;
import uploads.HealthMetrics;
import uploads.SyncGuard;
import uploads.Uploader;
import uploads.WallClock;

import workers.Workers;

/**
 * Implements every interface that any kind needs, but a given instance can only answer the
 * interface methods that match the kind it was built with.
 */
public final class ComponentHolder implements ComponentContainer, io.bidmachine.core.b_2, io.bidmachine.core.c, Factory, AppComponent, ComponentFactory {
    // Selects which role this instance plays and how the fields below are used
    public final int kind;
    /**
     * Generic slots whose meaning depends on kind. In kind 0 they hold the app id, the files dir,
     * the crash root and four subdirectories. In kind 2 they hold the five dependency key sets,
     * the published events and the delegate container. Only primary, tertiary and quaternary can
     * be reassigned after construction, which onConnectivityChanged relies on to swap its timer in
     * quaternary.
     */
    public Object primary;
    public final Object secondary;
    public Object tertiary;
    public Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;

    public ComponentHolder(Context context) {
        kind = 0;
        // The app id comes from the AppConfig that Components resolves for this context; it
        // decides the crash root name below and is kept in primary.
        String appId = ((AppConfig) Components.instance.resolve(context)).value;
        primary = appId;
        secondary = context.getFilesDir();
        // An empty id falls back to a fixed legacy directory name. Otherwise the root is
        // .crashlytics.v3, a separator and the id. An id longer than 40 chars is hashed to keep
        // the name short; a shorter one has every char other than letters, digits and dots
        // replaced by underscores. For example the id 1:2:a-b becomes 1_2_a_b.
        String safeAppId = !appId.isEmpty()
                ? new StringBuilder(".crashlytics.v3").append(File.separator)
                .append(appId.length() > 40 ? Hashing.hash(appId) : appId.replaceAll("[^a-zA-Z0-9.]", "_")).toString()
                : ".com.google.firebase.crashlytics.files.v1";
        // Each directory is created, or repaired if a plain file stands in its place, before the
        // next, so subdirectories always get their parent first. Creation failures are only
        // logged, so the File objects are stored even when a directory could not be made.
        File crashDir = new File((File) secondary, safeAppId);
        ensureDirectory(crashDir);
        tertiary = crashDir;
        File openSessionsDir = new File(crashDir, "open-sessions");
        ensureDirectory(openSessionsDir);
        quaternary = openSessionsDir;
        File reportsDir = new File(crashDir, "reports");
        ensureDirectory(reportsDir);
        quinary = reportsDir;
        File priorityReportsDir = new File(crashDir, "priority-reports");
        ensureDirectory(priorityReportsDir);
        senary = priorityReportsDir;
        File nativeReportsDir = new File(crashDir, "native-reports");
        ensureDirectory(nativeReportsDir);
        septenary = nativeReportsDir;
    }

    public ComponentHolder(Context context, Object loader, i_2 checker, AdProcessCallback callback, io.bidmachine.ads.networks.nast.a_2 nastHolder, h adState) {
        kind = 4;
        // throw null raises a NullPointerException, so any of these four arguments being null
        // aborts construction; nastHolder and adState are not checked.
        if (context == null) throw null;
        if (loader == null) throw null;
        if (checker == null) throw null;
        if (callback == null) throw null;
        primary = loader;
        secondary = checker;
        tertiary = callback;
        quaternary = nastHolder;
        quinary = adState;
        // The Lazy defers building its value from the context until queueImageDownload first asks
        // for it.
        ContextFunction initializer = new ContextFunction(context, 3);
        senary = new Lazy(initializer);
        // Holds pending image download tasks; checkLoadComplete reports a result only while this
        // list is empty.
        septenary = new CopyOnWriteArrayList<>();
    }

    public ComponentHolder(AsyncQueue queue, Context context, com.google.android.exoplayer2.video.spherical.a_2 info, AuthCredentials settings) {
        kind = 1;
        secondary = queue;
        quinary = context;
        senary = info;
        septenary = settings;
        // The task runs on the background executor with a reference to this holder, and primary
        // keeps the resulting Task; tertiary and quaternary start as null, and quaternary later
        // holds the connectivity timer.
        primary = Tasks.call(ExecutorHolder.BACKGROUND_EXECUTOR, new TaskCallable(this, 0));
    }

    public ComponentHolder(Component component, ComponentContainer container) {
        kind = 2;
        Set<Key> direct = new HashSet<Key>();
        Set<Key> providers = new HashSet<Key>();
        Set<Key> deferred = new HashSet<Key>();
        Set<Key> sets = new HashSet<Key>();
        Set<Key> setProviders = new HashSet<Key>();
        Set publishers = component.publishedEvents;
        Set<DependencyEntry> deps = (Set<DependencyEntry>) component.dependencies;
        // Sorts each declared dependency by its type and injection codes. Type 0 is a direct
        // value, or a set when injection is 2. Type 2 is deferred. Any other type is a provider,
        // or a set provider when injection is 2. For example, an entry with type 1 and injection 2
        // lands in setProviders.
        for (DependencyEntry dep : deps) {
            int type = dep.type;
            int where = dep.injection;
            boolean directSet = type == 0;
            Key key = dep.key;
            if (directSet) {
                if (where == 2) {
                    sets.add(key);
                } else {
                    direct.add(key);
                }
            } else if (type == 2) {
                deferred.add(key);
            } else {
                if (where == 2) {
                    setProviders.add(key);
                } else {
                    providers.add(key);
                }
            }
        }
        // A component that publishes events may ask for the Publisher without declaring it;
        // getDependency then wraps it together with the published event set.
        if (!publishers.isEmpty()) {
            direct.add(Key.of(Publisher.class));
        }
        // The sets are stored read-only, and every get method checks its matching set before
        // delegating to the container in septenary.
        primary = Collections.unmodifiableSet(direct);
        secondary = Collections.unmodifiableSet(providers);
        tertiary = Collections.unmodifiableSet(deferred);
        quaternary = Collections.unmodifiableSet(sets);
        quinary = Collections.unmodifiableSet(setProviders);
        senary = publishers;
        septenary = container;
    }

    public ComponentHolder(String name, MultiCallback groups, io.bidmachine.rendering.internal.animation.b_2 store, b0 eventLogger,
            io.bidmachine.rendering.internal.state.b_2 stateStore, io.bidmachine.rendering.internal.f renderContext, Map eventMap) {
        kind = 5;
        // Only the state store and render context are required; the other arguments may be null.
        if (stateStore == null) throw null;
        if (renderContext == null) throw null;
        primary = name;
        secondary = groups;
        tertiary = store;
        quaternary = eventLogger;
        quinary = stateStore;
        senary = renderContext;
        // A null event map is replaced by an empty EnumMap keyed by z, so septenary is never null
        // for this kind.
        septenary = eventMap == null ? new EnumMap<>(z.class) : eventMap;
    }

    public ComponentHolder(String requestId, String auctionUrl, AdRequestParameters params, NetworkAdUnitManager adManager, e request) {
        kind = 3;
        primary = requestId;
        secondary = auctionUrl;
        tertiary = params;
        quaternary = adManager;
        // The request is held weakly so this callback does not keep it alive. senary records that
        // the listener was handed out and septenary that the holder was released; acquireListener
        // reads both flags.
        quinary = new WeakReference<>(request);
        senary = new AtomicBoolean(false);
        septenary = new AtomicBoolean(false);
    }

    public ComponentHolder(String appId, ComponentHolder fileHolder, Workers workers) {
        kind = 6;
        // Two a_2 objects are built over this holder, one with false and one with true; runOnce
        // works on the one in quinary.
        quaternary = new com.google.android.exoplayer2.video.spherical.a_2(this, false);
        quinary = new com.google.android.exoplayer2.video.spherical.a_2(this, true);
        // The BoundedList starts empty with maxSize set to 128.
        BoundedList keys = new BoundedList();
        keys.items = new ArrayList<>();
        keys.maxSize = 128;
        senary = keys;
        // Starts with no reference and the mark cleared.
        septenary = new AtomicMarkableReference<>(null, false);
        primary = appId;
        secondary = new FileStore(fileHolder);
        tertiary = workers;
    }

    public ComponentHolder(AppComponent appComp, ModuleFactory factory, ComponentScope scope, RevenueTracker tracker, s_2 banner) {
        kind = 8;
        Defaults defaults = new Defaults();
        Context ctx = appComp.getContext();
        // A null context from the component throws NullPointerException before any field is
        // stored.
        if (ctx == null) throw null;
        ResourceCache resourceCache = new ResourceCache(ctx);
        Profiler.start();
        List listeners = Collections.synchronizedList(new ArrayList<>());
        if (listeners == null) throw null;
        Set callListeners = Collections.synchronizedSet(new LinkedHashSet<>());
        if (callListeners == null) throw null;
        primary = appComp;
        secondary = factory;
        tertiary = scope;
        quaternary = defaults;
        quinary = resourceCache;
        senary = tracker;
        septenary = banner;
    }

    public ComponentHolder(InstanceSource fetchManager, InstanceSource queue, InstanceSource validator, InstanceSource builder, InstanceSource manager, InstanceSource encoder, InstanceSource network, int variant) {
        // The caller picks the kind. With 7, get builds SessionServices; with any other value it
        // builds an Uploader. The seven sources map to the fields in argument order.
        kind = variant;
        primary = fetchManager;
        secondary = queue;
        tertiary = validator;
        quaternary = builder;
        quinary = manager;
        senary = encoder;
        septenary = network;
    }

    public static List asList(Object[] objArr) {
        // A null array yields the shared immutable empty list. Otherwise the result is a
        // fixed-size view over the array, so writes through either side show in the other.
        return objArr == null ? Collections.EMPTY_LIST : Arrays.asList(objArr);
    }

    public static final void dispatchEvents(ComponentHolder holder, List eventData, z type, Object... arguments) {
        // The first pass keeps only events whose target groups allow them, in their original
        // order.
        ArrayList filteredEvents = new ArrayList<>();
        Iterator iterator = eventData.iterator();
        while (iterator.hasNext()) {
            Object el = iterator.next();
            y_2 item = (y_2) el;
            MultiCallback groups = (MultiCallback) holder.secondary;
            List targets = item.d_3;
            // An event is kept when it has no target groups or one of them is "default" or active
            boolean skipped = false;
            // Target names are compared by toString, and the group set b is read under its own
            // lock so a concurrent change cannot be seen half done. For example, targets [intro,
            // default] keep the event even when intro is inactive, while targets [intro] drop it
            // unless intro is active.
            if (!targets.isEmpty()) {
                ArrayList targetNames = new ArrayList<>(CollectionUtils.sizeOrDefault(targets, 10));
                Iterator targetIterator = targets.iterator();
                while (targetIterator.hasNext()) {
                    targetNames.add(targetIterator.next().toString());
                }
                io.bidmachine.rendering.internal.groups.a_2 activeGroups = (io.bidmachine.rendering.internal.groups.a_2) groups.target;
                synchronized (activeGroups.b) {
                    boolean anyActive = targetNames.isEmpty();
                    int size = targetNames.size();
                    for (int index = 0; index < size && !anyActive; index++) {
                        String name = (String) targetNames.get(index);
                        synchronized (activeGroups.b) {
                            anyActive = name.equals("default") || activeGroups.b.contains(name);
                        }
                    }
                    skipped = !anyActive;
                }
            }
            if (!skipped) {
                filteredEvents.add(el);
            }
        }
        ArrayList localEvents = new ArrayList<>(filteredEvents);
        int size = localEvents.size();
        Object permissionCandidate = null;
        // Only the first event with code 21 is pulled out as the permission request; any further
        // ones stay in localEvents and run with the rest.
        for (int index = 0; index < size; index++) {
            Object next = localEvents.get(index);
            if (((y_2) next).a == 21) {
                permissionCandidate = next;
                break;
            }
        }
        if (permissionCandidate != null) {
            localEvents.remove(permissionCandidate);
        }
        y_2 permResult = (y_2) permissionCandidate;
        // With a permission event, the remaining events are not run here. They go into the a_2
        // dispatch object, which this method invokes with null when no request is sent, and which
        // otherwise reaches the network request through its v1_2 callback.
        if (permResult != null) {
            b0 targetRef = (b0) holder.quaternary;
            Object firstArg = ArrayUtils.firstOrNull(arguments);
            // The first argument, if any, becomes the action label passed to the ResultRelay.
            String actionLabel = firstArg != null ? firstArg.toString() : null;
            io.bidmachine.rendering.internal.event.a_2 localDispatch = new io.bidmachine.rendering.internal.event.a_2(holder, type,
                    localEvents, Arrays.copyOf(arguments, arguments.length));
            Object primaryUrl = permResult.c;
            String permissionUrl = primaryUrl != null ? primaryUrl.toString() : null;
            // A missing or blank url skips the request: b0.p reports it and the dispatch is
            // invoked at once.
            if (permissionUrl != null && !JsonStrings.isBlank(permissionUrl)) {
                targetRef.v(type, 21, "%s", permissionUrl);
                b0 owner = (b0) targetRef.c_3;
                String prefix = (String) targetRef.d_3;
                // The network request is built only when the static io.bidmachine.rendering.b_2.c
                // is set. The method returns right after starting it, so processEvents is not
                // called on this path.
                if (io.bidmachine.rendering.b_2.c != null) {
                    HashMap tokens = new HashMap<>();
                    HashMap other = new HashMap<>();
                    app.dispatch.ResultRelay revData = new app.dispatch.ResultRelay(type, prefix, actionLabel, localEvents);
                    ResponseMapper availMapper = new ResponseMapper(13);
                    v1_2 availCb = new v1_2(localDispatch);
                    new io.bidmachine.util.network.d(permissionUrl, 2, tokens, other, 3, null, revData, availMapper, availCb, null)
                            .c(io.bidmachine.util.network.d.u);
                    return;
                }
                // Without that static the error is logged and the dispatch runs at once with null.
                JsonValues.logError(((io.bidmachine.rendering.internal.controller.c0) owner.d_3).b,
                        "Can't request PermissionRequest. NetworkRequestBuilder is null", true);
                localDispatch.invoke(null);
                return;
            }
            b0.p(type, 21, "request permission url");
            localDispatch.invoke(null);
            return;
        }
        // Without a permission event, the filtered events run in order, with a copy of the
        // arguments so later changes to the caller's array do not reach them.
        holder.processEvents(localEvents, type, Arrays.copyOf(arguments, arguments.length));
    }

    public static final void cacheVideoThumbnail(ComponentHolder holder, Context appCtx, Uri uri) {
        // Acts only when the uri points to an existing local file and the ad has no remote video
        // url. It then takes a frame, writes it as a JPEG into the cache and stores the file's uri
        // on adState.l. Any throwable, checked ones included, is rethrown unchecked through
        // rethrow.
        try {
            ImageData videoData = (ImageDataImpl) ((io.bidmachine.ads.networks.nast.a_2) holder.quaternary).j;
            FileOutputStream fos = null;
            Uri localUri = null;
            String videoUrl = videoData != null ? videoData.getRemoteUrl() : null;
            if (uri != null) {
                String path = uri.getPath();
                if ((path != null) && (videoUrl == null || videoUrl.length() == 0) && new File(path).exists()) {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(appCtx, uri);
                    String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    File thumbFile = null;
                    // Without a duration no frame is taken, but the retriever is still released
                    // and the image's local uri is set to null.
                    if (duration != null) {
                        Bitmap frame = mmr.getFrameAtTime(Long.parseLong(duration), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            try {
                                File cacheDir = appCtx.getCacheDir();
                                File thumbDir = new File(cacheDir, "native_video_thumb");
                                // If the thumbnail directory can neither be found nor created,
                                // thumbDir becomes null and the file is built from the name alone.
                                if (!thumbDir.exists() && !thumbDir.mkdirs()) {
                                    thumbDir = null;
                                }
                                // The file name comes from k_2.e applied to the full uri string.
                                String name = k_2.e(uri.toString());
                                File out = new File(thumbDir, name);
                                fos = new FileOutputStream(out);
                                // thumbFile is set only once compress returns without throwing, so
                                // an exception while writing leaves the local uri null.
                                frame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                thumbFile = out;
                            } catch (Exception exc) {
                                io.bidmachine.core.a_2.i(exc);
                            } finally {
                                k_2.d(fos);
                                k_2.a(fos);
                            }
                        }
                    }
                    mmr.release();
                    h adState = (h) holder.quinary;
                    if (thumbFile != null) {
                        localUri = Uri.fromFile(thumbFile);
                    }
                    ImageDataImpl wrapped = adState.l;
                    if (wrapped != null) {
                        wrapped.setLocalUri(localUri);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Synchronized on the class so concurrent callers do not interleave the exists check, the
     * delete and mkdirs. An existing directory is left alone, and a plain file with the same name
     * is deleted first. A failed mkdirs is only logged, never thrown, so callers cannot assume the
     * directory exists afterwards.
     */
    public static synchronized void ensureDirectory(File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            String msg = "Unexpected non-directory file: " + dir + "; deleting file and creating new directory.";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            dir.delete();
        }
        if (!dir.mkdirs()) {
            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + dir, null);
        }
    }

    /**
     * Works depth first, because File.delete fails on a non-empty directory. For a plain file
     * listFiles returns null and only the file is deleted. The result reflects only the final
     * delete of target, so a child that could not be removed makes its parent's delete return
     * false.
     */
    public static boolean deleteRecursively(File target) {
        File[] children = target.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return target.delete();
    }

    /**
     * Under the watchdog lock, a key that Registry.put rejects returns at once without scheduling
     * work. An accepted key sets the mark on the reference in watchdog.d_3 and keeps the same
     * Registry.
     */
    public void runOnce(String key) {
        com.google.android.exoplayer2.video.spherical.a_2 watchdog = (com.google.android.exoplayer2.video.spherical.a_2) quinary;
        synchronized (watchdog) {
            Registry latestQueue = (Registry) ((AtomicMarkableReference) watchdog.d_3).getReference();
            if (!latestQueue.put(key)) {
                return;
            }
            AtomicMarkableReference ref = (AtomicMarkableReference) watchdog.d_3;
            ref.set((Registry) ref.getReference(), true);
        }
        // Keeps at most one task in the hook. Only the caller whose compareAndSet moves the hook
        // from null to its task submits it. If another task already sits there, the loop ends and
        // nothing is submitted. The executor is the background one of the Workers in tertiary of
        // the holder found in watchdog.f.
        io.bidmachine.ads.networks.gam.q_2 task = new io.bidmachine.ads.networks.gam.q_2(watchdog, 27);
        AtomicReference hook = (AtomicReference) watchdog.e;
        do {
            if (hook.compareAndSet(null, task)) {
                ((Workers) ((ComponentHolder) watchdog.f).tertiary).background.submit(task);
                return;
            }
        } while (hook.get() == null);
    }

    @Override
    public io.bidmachine.media3.common.util.f getTimeProvider() {
        // Kind 8 getters like this one forward straight to the AppComponent stored in primary.
        return ((AppComponent) primary).getTimeProvider();
    }

    @Override
    public Object getDependency(Class type) {
        // An undeclared type is reported through o2_2.n, and null is returned if that call comes
        // back. A declared type is fetched from the container in septenary; a Publisher is wrapped
        // in a SetValue with the published event set from senary.
        if (!((Set) primary).contains(Key.of(type))) {
            o2_2.n(type, ".", "Attempting to request an undeclared dependency ");
            return null;
        }
        Object base = ((ComponentContainer) septenary).getDependency(type);
        if (!type.equals(Publisher.class)) {
            return base;
        }
        return new SetValue((Set) senary, (Publisher) base);
    }

    @Override
    public Provider getSetProvider(Key key) {
        // Checks the set-provider keys in quinary, which are entries of a non-zero, non-2 type
        // with injection 2.
        if (!((Set) quinary).contains(key)) {
            o2_2.n(key, ">>.", "Attempting to request an undeclared dependency Provider<Set<");
            return null;
        }
        return ((ComponentContainer) septenary).getSetProvider(key);
    }

    @Override
    public Object getDependencyForKey(Key depKey) {
        // Same declared-key check as getDependency, but by Key and without the Publisher wrapping.
        if (!((Set) primary).contains(depKey)) {
            o2_2.n(depKey, ".", "Attempting to request an undeclared dependency ");
            return null;
        }
        return ((ComponentContainer) septenary).getDependencyForKey(depKey);
    }

    @Override
    public TaskExecutor getTaskExecutor() {
        return ((AppComponent) primary).getTaskExecutor();
    }

    @Override
    public void d(Object result) {
        // Failure path of the auction. The request id goes to b on the d2_2 instance, and the
        // network ad units get a null result and are cleared. If p_2 still holds a response for
        // these parameters, it is given to the listener as a success, or set to Idle when no
        // listener can be taken. Otherwise the listener, if any, gets the error. release runs on
        // both paths, so later callbacks cannot reach the listener.
        io.bidmachine.utils.a_2 error = (io.bidmachine.utils.a_2) result;
        d2_2.a().b((String) primary);
        NetworkAdUnitManager adManager = (NetworkAdUnitManager) quaternary;
        adManager.notifyNetworkAuctionResult(null);
        adManager.notifyNetworkClearAuction();
        AdResponse localResponse = p_2.a().d((AdRequestParameters) tertiary);
        if (localResponse != null) {
            n_2 listener = acquireListener();
            if (listener != null) {
                e request = (e) listener;
                AdRequest adRequest = request.c;
                // The auction url from request.a is set on the request before the stored response
                // is processed.
                adRequest.setAuctionUrl(request.a);
                adRequest.processApiRequestSuccess(localResponse);
            } else {
                localResponse.setStatus(io.bidmachine.q_2.Idle);
            }
            release();
            return;
        }
        n_2 listener = acquireListener();
        if (listener != null) {
            e request = (e) listener;
            request.c.processApiRequestLoadedFail(request.b, error);
        }
        release();
    }

    @Override
    public Deferred getDeferredForKey(Key key) {
        // Uses the deferred keys in tertiary, which are the entries of type 2.
        if (!((Set) tertiary).contains(key)) {
            o2_2.n(key, ">.", "Attempting to request an undeclared dependency Deferred<");
            return null;
        }
        return ((ComponentContainer) septenary).getDeferredForKey(key);
    }

    @Override
    public MultiCallback getExecutor() {
        return ((AppComponent) primary).getExecutor();
    }

    @Override
    public Provider getProviderForKey(Key depKey) {
        // Uses the provider keys in secondary; getProvider routes here through Key.of.
        if (!((Set) secondary).contains(depKey)) {
            o2_2.n(depKey, ">.", "Attempting to request an undeclared dependency Provider<");
            return null;
        }
        return ((ComponentContainer) septenary).getProviderForKey(depKey);
    }

    @Override
    public String getAppId() {
        return ((AppComponent) primary).getAppId();
    }

    @Override
    public Provider getProvider(Class type) {
        return getProviderForKey(Key.of(type));
    }

    @Override
    public Object get() {
        // Each call asks every source for its value and builds a new object. In kind 7, senary
        // must hold a CachedProvider or the cast fails.
        switch (kind) {
            case 7: {
                TaskQueue queue = (TaskQueue) ((InstanceSource) primary).get();
                CrashPrefs crashPrefs = (CrashPrefs) ((InstanceSource) secondary).get();
                EventStore events = (EventStore) ((InstanceSource) tertiary).get();
                ReportStore reports = (ReportStore) ((InstanceSource) quaternary).get();
                DataStore settings = (DataStore) ((InstanceSource) quinary).get();
                SettingsHolder settingsHolder = (SettingsHolder) ((CachedProvider) senary).get();
                ClockSource clock = (ClockSource) ((InstanceSource) septenary).get();
                return new SessionServices(queue, crashPrefs, events, reports, settings, settingsHolder, clock);
            }
            default: {
                Context appCtx = (Context) ((InstanceSource) primary).get();
                BackendRegistry backends = (BackendRegistry) ((InstanceSource) secondary).get();
                EventRepository repository = (EventRepository) ((InstanceSource) tertiary).get();
                PictureStoreManager storeManager = (PictureStoreManager) ((InstanceSource) quaternary).get();
                Executor executor = (Executor) ((InstanceSource) quinary).get();
                SyncGuard guard = (SyncGuard) ((InstanceSource) senary).get();
                // The wall clock and Defaults are made here rather than taken from a source.
                WallClock wallClock = new WallClock(1);
                Defaults defaults = new Defaults();
                HealthMetrics metrics = (HealthMetrics) ((InstanceSource) septenary).get();
                return new Uploader(appCtx, backends, repository, storeManager, executor, guard, wallClock, defaults, metrics);
            }
        }
    }

    @Override
    public DefaultPowerSaveModeListener getPowerSaveModeListener() {
        return ((AppComponent) primary).getPowerSaveModeListener();
    }

    @Override
    public Set getSet(Key setKey) {
        // Uses the set keys in quaternary, which are type 0 entries with injection 2.
        if (!((Set) quaternary).contains(setKey)) {
            o2_2.n(setKey, ">.", "Attempting to request an undeclared dependency Set<");
            return null;
        }
        return ((ComponentContainer) septenary).getSet(setKey);
    }

    @Override
    public PictureStoreManager createPictureStoreManager(ComponentScope scope, WorkScheduler scheduler) {
        return ((AppComponent) primary).createPictureStoreManager(scope, scheduler);
    }

    @Override
    public Lifecycle createLifecycle(AppComponent appComp, ModuleFactory factory, ComponentScope scope, RevenueTracker tracker, s_2 banner) {
        // Only appComp is null-checked before forwarding; the other arguments are passed on as
        // given.
        if (appComp == null) throw null;
        return ((AppComponent) primary).createLifecycle(appComp, factory, scope, tracker, banner);
    }

    @Override
    public DispatchResult createDispatch(ComponentScope scope, io.bidmachine.media3.common.util.f timeProvider, WorkScheduler scheduler, List callbacks) {
        // Only timeProvider is null-checked before forwarding.
        if (timeProvider == null) throw null;
        return ((AppComponent) primary).createDispatch(scope, timeProvider, scheduler, callbacks);
    }

    @Override
    public Deferred getDeferred(Class type) {
        return getDeferredForKey(Key.of(type));
    }

    @Override
    public CoroutineScopeHolder getCoroutineScope() {
        return ((AppComponent) primary).getCoroutineScope();
    }

    public void sendEvent(z type, Object... arguments) {
        if (type == null) throw null;
        // Launches an AdTaskCoroutine for the event, with quinary as the coroutine scope and the
        // context from senary's a().
        CoroutineLauncher.launch((CoroutineScopeHolder) quinary, ((io.bidmachine.rendering.internal.f) senary).a(), null,
                new AdTaskCoroutine(this, arguments, type, null, 4), 2);
    }

    @Override
    public DataSource getDataSource() {
        return ((AppComponent) primary).getDataSource();
    }

    @Override
    public void onCanceled() {
        d2_2.a().b((String) primary);
        ((NetworkAdUnitManager) quaternary).notifyNetworkClearAuction();
        n_2 listener = acquireListener();
        if (listener != null) {
            ((e) listener).c.processApiRequestCancel();
        }
        release();
    }

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;
        // The request id goes to b on the d2_2 instance, and the auction url in secondary is
        // recorded as the url of the last successful request. The response then goes to g2_2.a
        // with a PaidEventHandler over this holder as its callback.
        d2_2.a().b((String) primary);
        UrlProvider.setAuctionUrlFromSuccessRequest((String) secondary);
        g2_2.a((AdRequestParameters) tertiary, (NetworkAdUnitManager) quaternary, response, new PaidEventHandler(this, 24));
    }

    @Override
    public Context getContext() {
        return ((AppComponent) primary).getContext();
    }

    public void processEvents(ArrayList wrappers, z type, Object... arguments) {
        // Handles each event on its own: a throwable inside the try is logged and the loop moves
        // to the next event. The raw code a is mapped through EventTypes.ordinal to pick the
        // branch, and ordinals with no case are ignored.
        int size = wrappers.size();
        int index = 0;
        while (index < size) {
            Object wrapper = wrappers.get(index);
            index++;
            y_2 data = (y_2) wrapper;
            b0 logger = (b0) quaternary;
            b0 handlerRef = (b0) logger.c_3;
            Object[] varArgs = Arrays.copyOf(arguments, arguments.length);
            // These checks sit before the try, so a null type or event stops the whole loop with a
            // NullPointerException instead of being logged.
            if (type == null) throw null;
            if (data == null) throw null;
            int dataKey = data.a;
            String tag = data.b;
            Object payload = data.c;
            Object[] payloadArgs = Arrays.copyOf(varArgs, varArgs.length);
            String reporter = (String) logger.d_3;
            try {
                switch (EventTypes.ordinal(dataKey)) {
                    case 0:
                        logger.w(type, dataKey, payload);
                        break;
                    case 1: {
                        // The url is the payload, or the first argument when the payload is null
                        // or empty; for example an empty payload with arguments {x} gives url x. A
                        // blank result is only reported through b0.p. A usable one calls actions.e
                        // when present, then opens the url with a t_2 bound to the controller and
                        // reporter.
                        Object[] copiedArgs = Arrays.copyOf(payloadArgs, payloadArgs.length);
                        Object[] urlArgs = Arrays.copyOf(copiedArgs, copiedArgs.length);
                        String url = payload != null ? payload.toString() : null;
                        if ((url == null || url.length() == 0) && urlArgs.length != 0) {
                            Object firstArg = urlArgs[0];
                            url = firstArg != null ? firstArg.toString() : null;
                        }
                        if (url != null && !JsonStrings.isBlank(url)) {
                            logger.v(type, dataKey, "%s", url);
                            if (handlerRef == null) throw null;
                            if (reporter == null) throw null;
                            io.bidmachine.rendering.internal.controller.c0 ctrl = (io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3;
                            io.bidmachine.rendering.internal.controller.h actions = ctrl.i;
                            if (actions != null) actions.e();
                            io.bidmachine.rendering.utils.e.b((Context) handlerRef.c_3, url, new t_2(ctrl, reporter));
                            break;
                        }
                        b0.p(type, dataKey, "open url");
                        break;
                    }
                    case 2: {
                        // Uses the same url rule as the previous branch; only the label given to
                        // b0.p differs.
                        Object[] copiedArgs = Arrays.copyOf(payloadArgs, payloadArgs.length);
                        Object[] urlArgs = Arrays.copyOf(copiedArgs, copiedArgs.length);
                        String notifyUrl = payload != null ? payload.toString() : null;
                        if ((notifyUrl == null || notifyUrl.length() == 0) && urlArgs.length != 0) {
                            Object firstArg = urlArgs[0];
                            notifyUrl = firstArg != null ? firstArg.toString() : null;
                        }
                        if (notifyUrl != null && !JsonStrings.isBlank(notifyUrl)) {
                            logger.v(type, dataKey, "%s", notifyUrl);
                            if (handlerRef == null) throw null;
                            if (reporter == null) throw null;
                            io.bidmachine.rendering.internal.controller.c0 ctrl2 = (io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3;
                            io.bidmachine.rendering.internal.controller.h actions2 = ctrl2.i;
                            if (actions2 != null) actions2.e();
                            io.bidmachine.rendering.utils.e.b((Context) handlerRef.c_3, notifyUrl, new t_2(ctrl2, reporter));
                            break;
                        }
                        b0.p(type, dataKey, "notify open url");
                        break;
                    }
                    case 3:
                        logger.H(type, dataKey);
                        break;
                    case 4:
                        logger.o(type, dataKey);
                        break;
                    case 5:
                        logger.x(type, dataKey, tag, Arrays.copyOf(payloadArgs, payloadArgs.length));
                        break;
                    case 6:
                        logger.I(type, dataKey, tag, Arrays.copyOf(payloadArgs, payloadArgs.length));
                        break;
                    case 7: {
                        // Launches an s_2 with mode 1 for the tag on the state machine's scope and
                        // context; the branch for ordinal 14 does the same with mode 2.
                        Object[] targetArgs = new Object[1];
                        targetArgs[0] = tag;
                        logger.v(type, dataKey, "target - %s", targetArgs);
                        if (handlerRef == null) throw null;
                        io.bidmachine.rendering.internal.controller.c0 ctrl3 = (io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3;
                        io.bidmachine.rendering.internal.state.c stateMachine = ctrl3.c_3;
                        CoroutineLauncher.launch(stateMachine.h(), stateMachine.p.a(), null,
                                new io.bidmachine.rendering.internal.controller.s_2(ctrl3, tag, null, 1), 2);
                        break;
                    }
                    case 8:
                        logger.F(type, dataKey, tag, Arrays.copyOf(payloadArgs, payloadArgs.length));
                        break;
                    case 9:
                        logger.s(type, dataKey, tag, Arrays.copyOf(payloadArgs, payloadArgs.length));
                        break;
                    case 10:
                        logger.E(type, dataKey, tag, Arrays.copyOf(payloadArgs, payloadArgs.length));
                        break;
                    case 11:
                        logger.q(type, dataKey, tag, payload);
                        break;
                    case 12:
                        // Needs a payload. Its string form is passed as the value, together with
                        // the tag, to an AdTaskCoroutine on the state machine's scope.
                        if (payload != null) {
                            String value = payload.toString();
                            if (value == null) {
                                break;
                            }
                            logger.v(type, dataKey, "target - %s, value - %s", tag, value);
                            if (handlerRef == null) throw null;
                            io.bidmachine.rendering.internal.controller.c0 ctrl4 = (io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3;
                            io.bidmachine.rendering.internal.state.c sm = ctrl4.c_3;
                            CoroutineLauncher.launch(sm.h(), sm.p.a(), null, new AdTaskCoroutine(ctrl4, tag, null, value), 2);
                        }
                        break;
                    case 13:
                        logger.r(type, dataKey, tag, payload, Arrays.copyOf(payloadArgs, payloadArgs.length));
                        break;
                    case 14: {
                        logger.v(type, dataKey, "target - %s", tag);
                        if (handlerRef == null) throw null;
                        io.bidmachine.rendering.internal.controller.c0 ctrl5 = (io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3;
                        io.bidmachine.rendering.internal.state.c sm5 = ctrl5.c_3;
                        CoroutineLauncher.launch(sm5.h(), sm5.p.a(), null,
                                new io.bidmachine.rendering.internal.controller.s_2(ctrl5, tag, null, 2), 2);
                        break;
                    }
                    case 15:
                        logger.u(type, dataKey, tag, payload);
                        break;
                    case 16: {
                        // The payload must be non-blank JSON that ModelParser turns into a t0_2. A
                        // blank payload or a null parse result is reported through b0.p as a
                        // missing value, and nothing is applied.
                        String json = payload != null ? payload.toString() : null;
                        if (json != null && !JsonStrings.isBlank(json)) {
                            t0_2 parsed = ModelParser.parse(json);
                            if (parsed == null) {
                                b0.p(type, dataKey, "value");
                                break;
                            }
                            logger.v(type, dataKey, "%s", json);
                            if (handlerRef == null) throw null;
                            io.bidmachine.rendering.internal.controller.h actions3 = ((io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3).i;
                            if (actions3 != null) actions3.g(parsed);
                            break;
                        }
                        b0.p(type, dataKey, "value");
                        break;
                    }
                    case 17:
                        logger.t(type, dataKey, payload);
                        break;
                    case 18: {
                        logger.v(type, dataKey, null);
                        io.bidmachine.rendering.internal.controller.h actions4 = ((io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3).i;
                        if (actions4 != null) actions4.c();
                        break;
                    }
                    case 19: {
                        logger.v(type, dataKey, null);
                        io.bidmachine.rendering.internal.controller.h actions5 = ((io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3).i;
                        if (actions5 != null) actions5.b();
                        break;
                    }
                    case 20:
                        // Only logs, and only when JsonValues.enabled is set; no action runs for
                        // this code.
                        if (!JsonValues.enabled) {
                            break;
                        }
                        JsonValues.logError("Event", "RequestPermission task must not be executed with other tasks! Check integration!", true);
                        break;
                    case 21: {
                        logger.v(type, dataKey, null);
                        io.bidmachine.rendering.internal.controller.h actions6 = ((io.bidmachine.rendering.internal.controller.c0) handlerRef.d_3).i;
                        if (actions6 != null) actions6.g();
                        break;
                    }
                    default:
                        break;
                }
            } catch (Throwable err) {
                JsonValues.logThrowable(err);
            }
        }
    }

    public void checkLoadComplete() {
        // Reports only when septenary holds no queued download tasks; while any remain, the call
        // does nothing. The decision runs under this holder's lock. When checker.b is false the
        // result is success even if assets are missing.
        if (((CopyOnWriteArrayList) septenary).isEmpty()) {
            synchronized (this) {
                // Mark as load success or fail
                if (((i_2) secondary).b && !hasRequiredAssets()) {
                    ((AdProcessCallback) tertiary).processLoadFail(io.bidmachine.utils.a_2.c("Native assets are invalid"));
                } else {
                    ((AdProcessCallback) tertiary).processLoadSuccess();
                }
            }
        }
    }

    public void deleteLegacyFiles(String sessionId) {
        // Looks for the name under the files dir in secondary. The debug message is logged only
        // when the whole tree, root included, was deleted.
        File legacyDir = new File((File) secondary, sessionId);
        if (legacyDir.exists() && deleteRecursively(legacyDir)) {
            String msg = "Deleted previous Crashlytics file system: " + legacyDir.getPath();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    public void release() {
        ((AtomicBoolean) septenary).set(true);
        ((WeakReference) quinary).clear();
    }

    public void queueImageDownload(ImageData imgData, ResultCallback callback) {
        // Queues a download only for an image that is not yet loaded and has a non-empty remote
        // url; otherwise nothing is queued. The Lazy in senary is resolved here and builds its
        // value on first use.
        if (imgData != null && imgData.getImage() == null) {
            String remoteUrl = imgData.getRemoteUrl();
            if (remoteUrl != null && remoteUrl.length() != 0) {
                b0 loader = new b0(callback, this);
                ((CopyOnWriteArrayList) septenary)
                        .add(new io.bidmachine.nativead.tasks.d(primary, (io.bidmachine.rendering.d) ((Lazy) senary).getValue(), loader,
                        remoteUrl));
            }
        }
    }

    public File getOrCreateFile(String dirName, String fileName) {
        // Builds the path under the open-sessions dir, so dirName a with fileName b gives
        // open-sessions/a/b. The subdirectory is created and the mkdirs result ignored; the file
        // itself is not created.
        File baseDir = (File) quaternary;
        File targetDir = new File(baseDir, dirName);
        targetDir.mkdirs();
        return new File(targetDir, fileName);
    }

    public boolean hasRequiredAssets() {
        // Each asset type the checker asks for must be ready. Icon and Image need either a local
        // uri or a loaded drawable on state.k or state.l. Video needs a non-empty string in nast.h
        // or nast.g. Types the checker does not ask for are skipped, and any exception counts as
        // not ready. For example, with only Icon required and state.k null, the result is false.
        h state = (h) quinary;
        i_2 checker = (i_2) secondary;
        try {
            if (checker.a(MediaAssetType.Icon)) {
                ImageDataImpl icon = state.k;
                Uri localIconUri = icon != null ? icon.getLocalUri() : null;
                if (localIconUri == null) {
                    ImageDataImpl iconVal = state.k;
                    Drawable drawable = iconVal != null ? iconVal.getImage() : null;
                    if (drawable == null) return false;
                }
            }
            if (checker.a(MediaAssetType.Image)) {
                ImageDataImpl img = state.l;
                Uri localImgUri = img != null ? img.getLocalUri() : null;
                if (localImgUri == null) {
                    ImageDataImpl imgVal = state.l;
                    Drawable drawable2 = imgVal != null ? imgVal.getImage() : null;
                    if (drawable2 == null) return false;
                }
            }
            boolean videoOk = true;
            if (checker.a(MediaAssetType.Video)) {
                io.bidmachine.ads.networks.nast.a_2 nast = (io.bidmachine.ads.networks.nast.a_2) quaternary;
                boolean hasVastUrl = !TextUtils.isEmpty((String) nast.h);
                boolean hasVast = !TextUtils.isEmpty((String) nast.g);
                if (!hasVastUrl && !hasVast) {
                    videoOk = false;
                }
            }
            return videoOk;
        } catch (Exception exc) {
            io.bidmachine.core.a_2.i(exc);
            return false;
        }
    }

    @Override
    public WorkScheduler getScheduler() {
        return ((AppComponent) primary).getScheduler();
    }

    public void onConnectivityChanged(GrpcCall call) {
        // Any pending connectivity timer is cancelled and dropped first, so quaternary holds at
        // most one timer.
        ChannelState state = call.channel.getState();
        Logger.log(1, "GrpcCallProvider", "Current gRPC connectivity state: " + state);
        if (((DelayedTask) quaternary) != null) {
            Logger.log(1, "GrpcCallProvider", "Clearing the connectivityAttemptTimer");
            ((DelayedTask) quaternary).cancel();
            quaternary = null;
        }
        // While the channel is CONNECTING, a 15000 ms timer on the AsyncQueue is set to run a
        // ConnectivityTask in mode 1. The next call to this method cancels it.
        if (state == ChannelState.CONNECTING) {
            Logger.log(1, "GrpcCallProvider", "Setting the connectivityAttemptTimer");
            AsyncQueue queue = (AsyncQueue) secondary;
            ConnectivityTask attemptTask = new ConnectivityTask(this, call, 1);
            quaternary = queue.b(TimerType.CONNECTIVITY_ATTEMPT_TIMER, 15000L, attemptTask);
        }
        // Asks the call to report the next change from this state, with a ConnectivityTask in mode
        // 2 as the callback.
        call.onStateChanged(state, new ConnectivityTask(this, call, 2));
    }

    public n_2 acquireListener() {
        // Hands out the listener at most once. The holder must not be released, the request must
        // still be reachable, and this caller must win the swap of the taken flag. For example,
        // the first call returns the request and every later call returns null even while the
        // request is alive.
        Reference listenerRef = (WeakReference) quinary;
        AtomicBoolean taken = (AtomicBoolean) senary;
        if (!((AtomicBoolean) septenary).get() && listenerRef.get() != null && taken.compareAndSet(false, true)) {
            return (n_2) listenerRef.get();
        }
        return null;
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as is.
        // Call sites write throw rethrow(...) so the compiler sees the path end, although the
        // method never returns.
        throw (T) thrown;
    }
}
