/*
 * Bundles twelve unrelated coroutine bodies, numbered 0 to 11 and chosen by variant. They report a
 * display error to a placement's listener, click or start a named rendering element, route an
 * event past an animation interceptor, and decode or process bitmaps. Others start a media load,
 * read and write cache metadata files, cache a bitmap in memory and on disk, or post a body
 * through a web view. The untyped fields objectArg, stringArg and otherArg mean different things
 * per variant, and constructors fill them in different orders. create must therefore read each
 * slot back in its variant's layout. invoke builds a fresh instance with create and runs
 * invokeSuspend immediately.
 */
package app.ads3;

import app.dispatch.ResultRelay;
import app.elbebex.AdsHelper;
import app.crashlytics.ComponentHolder;
import app.support.Multiplexer;
import app.task.TaskCoroutine;
import app.webview.WebViewPresenter;
import app.errors.RenderError;
import app.json.JsonValues;
import app.placement.PlacementImpl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import com.hyprmx.android.sdk.core.HyprMXErrors;
import com.hyprmx.android.sdk.placement.HyprMXShowListener;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.bidmachine.rendering.internal.controller.c0;
import io.bidmachine.rendering.internal.controller.y_2;
import io.bidmachine.rendering.internal.meanbackground.x_2;
import io.bidmachine.rendering.internal.repository.l_2;
import io.bidmachine.rendering.model.z;
import io.bidmachine.rendering.model.z0_2;
import io.bidmachine.util.cache.r_2;
import io.bidmachine.util.cache.s_2;
import io.bidmachine.util.k_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import xc.j_2;


import yc.o_2;
import yc.p_2;

import yd.e0;

@SuppressWarnings("ALL")
public final class AdTaskCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Meaning depends on variant: the c0 controller for 2, the group string for 3, the second
     * string for 0 and 11, the File for 8 and the cache for 9.
     */
    public final Object objectArg;
    /**
     * Not final because create, for variants 8 and 9, stores its scope argument here after
     * construction; the other variants keep a constructor argument here.
     */
    public Object stringArg;
    /**
     * Holds the controller or presenter for 0, 3 and 11, the callback for 2 and 7, the Bitmap for
     * 10, and the last extra argument for the rest.
     */
    public final Object otherArg;
    /** Selects which coroutine body runs. */
    public final int variant;

    /**
     * Leaves stringArg null; create uses this constructor for variants 8 and 9 and then sets
     * stringArg itself.
     */
    public AdTaskCoroutine(final Object objectArg, final Object otherArg, final kotlin.coroutines.Continuation continuation2, final int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.objectArg = objectArg;
        this.otherArg = otherArg;
    }

    /**
     * Stores its arguments in stringArg, objectArg, otherArg order; variants 1, 4, 5, 6 and 7 read
     * them back in that order.
     */
    public AdTaskCoroutine(Object stringArg, Object objectArg, Object otherArg, kotlin.coroutines.Continuation continuation2, int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.stringArg = stringArg;
        this.objectArg = objectArg;
        this.otherArg = otherArg;
    }


    /**
     * Fixes variant 2 and keeps the controller in objectArg, the element name in stringArg and the
     * click callback in otherArg.
     */
    public AdTaskCoroutine(c0 controller, String str, kotlin.coroutines.Continuation continuation2, io.bidmachine.iab.utils.i_2 callback) {
        super(2, continuation2);
        this.variant = 2;
        this.objectArg = controller;
        this.stringArg = str;
        this.otherArg = callback;
    }

    /**
     * Fixes variant 3 but swaps slots relative to variant 2: the controller goes to otherArg and
     * the group string to objectArg, which is where the variant 3 body reads them.
     */
    public AdTaskCoroutine(c0 controller, String str, kotlin.coroutines.Continuation continuation2, String group) {
        super(2, continuation2);
        this.variant = 3;
        this.otherArg = controller;
        this.stringArg = str;
        this.objectArg = group;
    }

    /**
     * Fixes variant 10, with the image cache in objectArg, the key in stringArg and the bitmap in
     * otherArg.
     */
    public AdTaskCoroutine(io.bidmachine.media3.common.util.f imageCache, String str, Bitmap bitmap, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.variant = 10;
        this.objectArg = imageCache;
        this.stringArg = str;
        this.otherArg = bitmap;
    }

    /**
     * Puts the first argument in otherArg and the two strings in stringArg and objectArg; variants
     * 0 and 11 read their controller or presenter from otherArg.
     */
    public AdTaskCoroutine(kotlinx.coroutines.CoroutineScope coroutineScopeHolder, String str, String str2, kotlin.coroutines.Continuation continuation2, int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.stringArg = str;
        this.otherArg = coroutineScopeHolder;
        this.objectArg = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation2) {
        // Each branch passes the slots back in the order its constructor expects, so moving a
        // field in a constructor needs matching changes here and in invokeSuspend. Any variant
        // outside 0 to 10 is rebuilt as 11.
        switch (this.variant) {
            case 1: {
                return new AdTaskCoroutine((io.bidmachine.nativead.tasks.h) this.stringArg, (Uri) this.objectArg, (io.bidmachine.iab.vast.i_2) this.otherArg, continuation2, 1);
            }
            case 2: {
                return new AdTaskCoroutine((c0) this.objectArg, (String) this.stringArg, continuation2, (io.bidmachine.iab.utils.i_2) this.otherArg);
            }
            case 3: {
                return new AdTaskCoroutine((c0) this.otherArg, (String) this.stringArg, continuation2, (String) this.objectArg);
            }
            case 4: {
                return new AdTaskCoroutine((ComponentHolder) this.stringArg, (Object[]) this.objectArg, (z) this.otherArg, continuation2, 4);
            }
            case 5: {
                return new AdTaskCoroutine((x_2) this.stringArg, (Bitmap) this.objectArg, (Rect) this.otherArg, continuation2, 5);
            }
            case 6: {
                return new AdTaskCoroutine((l_2) this.stringArg, (io.bidmachine.rendering.model.l_2) this.objectArg, (BitmapFactory.Options) this.otherArg, continuation2, 6);
            }
            case 7: {
                return new AdTaskCoroutine((z0_2) this.stringArg, (l_2) this.objectArg, (io.bidmachine.nativead.MultiCallback) this.otherArg, continuation2, 7);
            }
            case 8: {
                final AdTaskCoroutine adTaskCoroutine = new AdTaskCoroutine((File) this.objectArg, (s_2) this.otherArg, continuation2, 8);
                // Only variants 8 and 9 keep the first argument given to create, and their bodies
                // read it back from stringArg.
                adTaskCoroutine.stringArg = o;
                return adTaskCoroutine;
            }
            case 9: {
                final AdTaskCoroutine adTaskCoroutine2 = new AdTaskCoroutine((s_2) this.objectArg, (r_2) this.otherArg, continuation2, 9);
                adTaskCoroutine2.stringArg = o;
                return adTaskCoroutine2;
            }
            case 10: {
                return new AdTaskCoroutine((io.bidmachine.media3.common.util.f) this.objectArg, (String) this.stringArg, (Bitmap) this.otherArg, continuation2);
            }
            default: {
                return new AdTaskCoroutine((WebViewPresenter) this.otherArg, (String) this.stringArg, (String) this.objectArg, continuation2, 11);
            }
            case 0: {
                return new AdTaskCoroutine((PresentationController) this.otherArg, (String) this.stringArg, (String) this.objectArg, continuation2, 0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variants 5, 6 and 8 return the body's own result: an Integer, a wrapped decode result or
        // a cache entry. Every other variant discards the result and returns Unit.
        switch (this.variant) {
            case 1: {
                AdTaskCoroutine adTaskCoroutine = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                adTaskCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AdTaskCoroutine adTaskCoroutine2 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                adTaskCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
            case 3: {
                AdTaskCoroutine adTaskCoroutine3 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                adTaskCoroutine3.invokeSuspend(unit3);
                return unit3;
            }
            case 4: {
                final AdTaskCoroutine adTaskCoroutine4 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                adTaskCoroutine4.invokeSuspend(unit4);
                return unit4;
            }
            case 5: {
                return ((AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(xc.x_2.a);
            }
            case 6: {
                return ((AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(xc.x_2.a);
            }
            case 7: {
                final AdTaskCoroutine adTaskCoroutine5 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                adTaskCoroutine5.invokeSuspend(unit5);
                return unit5;
            }
            case 8: {
                return ((AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(xc.x_2.a);
            }
            case 9: {
                final AdTaskCoroutine adTaskCoroutine6 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                adTaskCoroutine6.invokeSuspend(unit6);
                return unit6;
            }
            case 10: {
                final AdTaskCoroutine adTaskCoroutine7 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit7 = kotlin.Unit.INSTANCE;
                adTaskCoroutine7.invokeSuspend(unit7);
                return unit7;
            }
            case 11: {
                final AdTaskCoroutine adTaskCoroutine8 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit8 = kotlin.Unit.INSTANCE;
                adTaskCoroutine8.invokeSuspend(unit8);
                return unit8;
            }
            default: {
                final AdTaskCoroutine adTaskCoroutine9 = (AdTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit9 = kotlin.Unit.INSTANCE;
                adTaskCoroutine9.invokeSuspend(unit9);
                return unit9;
            }
        }
    }

    @Override
    @SuppressWarnings("UnnecessaryBoxing")
    public final Object invokeSuspend(final Object objectArg) {
        switch (this.variant) {
            case 0: {
                xc.a_2.f(objectArg);
                // The prefix is fixed; for a stringArg of "timeout" the logged and reported text
                // is "adDisplayError with error: timeout".
                final String error = "adDisplayError with error: ".concat((String) this.stringArg);
                HyprMXLog.d("DefaultPresentationController", error);
                final PresentationController controller = (PresentationController) this.otherArg;
                final PlacementImpl placement = controller.placementStore.getPlacement((String) this.objectArg);
                final HyprMXShowListener listener = placement.showListener;
                if (listener != null) {
                    listener.onAdDisplayError(placement, HyprMXErrors.DISPLAY_ERROR);
                }
                // The error is reported whether or not a show listener was set on the placement.
                controller.errorReporter.report(6, error, 2);
                return xc.x_2.a;
            }
            case 1: {
                xc.a_2.f(objectArg);
                final io.bidmachine.nativead.tasks.h task = (io.bidmachine.nativead.tasks.h) this.stringArg;
                task.d.c(task, (Uri) this.objectArg, (io.bidmachine.iab.vast.i_2) this.otherArg);
                return xc.x_2.a;
            }
            case 2: {
                xc.a_2.f(objectArg);
                final c0 controller = (c0) this.objectArg;
                final String elementName = (String) this.stringArg;
                // There are three outcomes. No element for elementName reports through c0.g. An element of
                // another type reports through c0.h with the expected type "AdElement". Only an
                // a_2 element gets the click, with otherArg as the callback.
                final Object element = controller.n(elementName);
                if (element == null) {
                    c0.g(controller, "simulateClick", elementName);
                } else if (io.bidmachine.rendering.internal.adform.a_2.class.isInstance(element)) {
                    if (io.bidmachine.rendering.internal.adform.a_2.class.isInstance(element)) {
                        // The element and this variant's callback are wrapped in y_2 with 0 as the
                        // first argument; variant 3 builds the same type with 1 and a group
                        // string.
                        io.bidmachine.rendering.utils.d.b(new y_2(0, element, (io.bidmachine.iab.utils.i_2) this.otherArg));
                    }
                } else {
                    c0.h(controller, "simulateClick", elementName, "AdElement");
                }
                return xc.x_2.a;
            }
            case 3: {
                xc.a_2.f(objectArg);
                final c0 controller = (c0) this.otherArg;
                final String elementName = (String) this.stringArg;
                // Same three-way check as variant 2, with three differences: the element must be
                // an s_2, a mismatch names "Startable" as the expected type, and the group string
                // from objectArg is passed on.
                final Object element = controller.n(elementName);
                if (element == null) {
                    c0.g(controller, "start", elementName);
                } else if (io.bidmachine.rendering.internal.s_2.class.isInstance(element)) {
                    if (io.bidmachine.rendering.internal.s_2.class.isInstance(element)) {
                        io.bidmachine.rendering.utils.d.b(new y_2(1, element, (String) this.objectArg));
                    }
                } else {
                    c0.h(controller, "start", elementName, "Startable");
                }
                return xc.x_2.a;
            }
            case 4: {
                final kotlin.Unit unit = xc.x_2.a;
                xc.a_2.f(objectArg);
                final ComponentHolder holder = (ComponentHolder) this.stringArg;
                // The interceptor comes from the holder's tertiary slot; its a field's tertiary
                // map links view ids to animations.
                final io.bidmachine.rendering.internal.animation.b_2 interceptor = (io.bidmachine.rendering.internal.animation.b_2) holder.tertiary;
                boolean intercepted = false;
                final Object[] array = (Object[]) this.objectArg;
                final ArrayList list = o_2.v(array);
                // A copy is made so zVar can be inserted at position 0. The event then sits first
                // and the original arguments follow, so position 1 holds the first element of
                // array.
                final ArrayList args = new ArrayList(list);
                final z zVar = (z) this.otherArg;
                args.add(0, zVar);
                final Multiplexer multiplexer = interceptor.a;
                final Object eventType = p_2.M(0, args);
                if (eventType instanceof z) {
                    final Object viewId = p_2.M(1, args);
                    // Interception is considered only when position 1 is an Integer view id and
                    // the event is in b_2.c; otherwise intercepted stays false and the event is
                    // dispatched.
                    if (viewId instanceof Integer && io.bidmachine.rendering.internal.animation.b_2.c.contains(eventType)) {
                        final Integer currentViewId = (Integer) interceptor.b.invoke();
                        // -1 stands for no current view
                        boolean currentActive;
                        if (currentViewId != null && currentViewId.intValue() != -1) {
                            final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) multiplexer.tertiary;
                            final int intValue = currentViewId.intValue();
                            final io.bidmachine.rendering.internal.animation.a_2 currentAnimation = (io.bidmachine.rendering.internal.animation.a_2) concurrentHashMap.get(intValue);
                            // An animation counts as active when its e_3 flag is true; a view with
                            // no map entry counts as inactive.
                            currentActive = currentAnimation != null && currentAnimation.e_3.get();
                        } else {
                            currentActive = false;
                        }
                        final ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) multiplexer.tertiary;
                        final int intValue2 = ((Number) viewId).intValue();
                        final io.bidmachine.rendering.internal.animation.a_2 targetAnimation = (io.bidmachine.rendering.internal.animation.a_2) concurrentHashMap2.get(intValue2);
                        final boolean targetActive = targetAnimation != null && targetAnimation.e_3.get();
                        // Example: with no current view (-1) and view 7 mapped to an animation
                        // whose e_3 is true, intercepted becomes true and no handler is called.
                        intercepted = currentActive || targetActive;
                        app.logging.Logger.log("AdAnimationEventInterceptor", "Intercept result=" + intercepted + "; eventType=" + eventType + "; viewId=" + viewId, false);
                    }
                }
                if (!intercepted) {
                    // Handlers are looked up by zVar in the holder's septenary map, and nothing
                    // happens when no list exists for that event. dispatchEvents receives a copy
                    // of the original array, without zVar.
                    final List handlers = (List) ((Map) holder.septenary).get(zVar);
                    if (handlers != null) {
                        ComponentHolder.dispatchEvents(holder, handlers, zVar, Arrays.copyOf(array, array.length));
                    }
                }
                return unit;
            }
            case 5: {
                xc.a_2.f(objectArg);
                // The int from e.n is boxed so it can be the coroutine's result, which invoke
                // passes back to the caller.
                return new Integer(((x_2) this.stringArg).e.n((Bitmap) this.objectArg, (Rect) this.otherArg));
            }
            case 6: {
                xc.a_2.f(objectArg);
                final String encoded = ((io.bidmachine.rendering.model.l_2) this.objectArg).b;
                final BitmapFactory.Options options = (BitmapFactory.Options) this.otherArg;
                Object result = null;
                // A null byte array from k_2.a skips decoding. decodeByteArray returns null for
                // data it cannot decode, and any thrown error is swallowed. All three cases leave
                // result null.
                final byte[] bytes = k_2.a(2, encoded);
                if (bytes != null) {
                    try {
                        result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    } catch (final Throwable t) {
                    }
                }
                // On failure the result becomes a j_2 holding an exception with the message "Can't
                // decode image from base64". Every path therefore returns an xc.k_2 that holds
                // either the Bitmap or that j_2.
                if (result == null) {
                    final Exception e = new Exception("Can't decode image from base64");
                    result = new j_2(e);
                }
                return new xc.k_2(result);
            }
            case 7: {
                final l_2 mediaRepository = (l_2) this.objectArg;
                final io.bidmachine.nativead.MultiCallback callbackDispatcher = (io.bidmachine.nativead.MultiCallback) this.otherArg;
                xc.a_2.f(objectArg);
                // The url is read from the z0_2's b through p_2.J. A fresh loader is built for it,
                // and its relay holds the callback dispatcher, a prepared "Uri is null"
                // RenderError, and the repository's scope and f value.
                final String url = (String) p_2.J(((z0_2) this.stringArg).b);
                final AdsHelper adsHelper = new AdsHelper();
                final RenderError uriError = new RenderError("Uri is null", 4);
                final HashMap hashMap = new HashMap();
                final HashMap hashMap2 = new HashMap();
                final kotlinx.coroutines.CoroutineScope scope = mediaRepository.b;
                final io.bidmachine.rendering.internal.f j = mediaRepository.c;
                final ResultRelay relay = new ResultRelay(callbackDispatcher, uriError, scope, j);
                final io.bidmachine.rendering.utils.b_2 loader = new io.bidmachine.rendering.utils.b_2(url, hashMap, hashMap2, adsHelper, relay);
                final io.bidmachine.util.taskmanager.c executor = io.bidmachine.rendering.utils.b_2.h;
                final io.bidmachine.util.taskmanager.c previousExecutor = loader.f;
                final io.bidmachine.rendering.internal.controller.f previousTask = loader.g;
                // cancel a previously scheduled task before scheduling a new one
                if (previousExecutor != null && previousTask != null) {
                    ((io.bidmachine.util.taskmanager.a_2) previousExecutor).b(previousTask, true);
                }
                loader.g = null;
                loader.f = executor;
                // The task is stored in loader.g before execute is called, so a later scheduling
                // on this loader can find and cancel it through the check above.
                final io.bidmachine.rendering.internal.controller.f task = loader.g = new io.bidmachine.rendering.internal.controller.f(loader);
                try {
                    executor.execute(task);
                } catch (final Throwable t2) {
                    // A scheduling failure becomes a RenderError whose text is "Unknown error"
                    // when the throwable has no message. It is passed with the relay to a variant
                    // 8 TaskCoroutine through e0.G; if the loader has no relay, the failure is
                    // dropped.
                    final String message = t2.getMessage();
                    String message2 = message;
                    if (message == null) {
                        message2 = "Unknown error";
                    }
                    final RenderError executeError = new RenderError(message2, 4);
                    final ResultRelay tracker = loader.e;
                    if (tracker != null) {
                        e0.G((kotlinx.coroutines.CoroutineScope) tracker.secondary, ((io.bidmachine.rendering.internal.f) tracker.tertiary).c(), null,
                                new TaskCoroutine(tracker, executeError, null, 8), 2);
                    }
                }
                return xc.x_2.a;
            }
            case 8: {
                xc.a_2.f(objectArg);
                final kotlinx.coroutines.CoroutineScope coroutineScopeHolder = (kotlinx.coroutines.CoroutineScope) this.stringArg;
                Object result = null;
                // A missing file returns null without taking the lock or touching the in-memory
                // map.
                if (((File) this.objectArg).exists()) {
                    final s_2 cache = (s_2) this.otherArg;
                    final Object c_3 = cache.c_3;
                    final File file = (File) this.objectArg;
                    r_2 entry;
                    // The lock on cache.c_3 covers the map lookup, the metadata read and the
                    // insert. Two concurrent runs of this body for the same file name therefore
                    // cannot both miss and both add an entry.
                    synchronized (c_3) {
                        entry = (r_2) cache.d.get(file.getName());
                        if (entry == null) {
                            try {
                                final File metaFile = s_2.d(file);
                                // An empty or absent metadata file, or any error while reading or
                                // parsing it, leaves entry null.
                                if (metaFile.exists() && metaFile.length() != 0L) {
                                    final String json = kotlin.io.FilesKt.readText(metaFile, kotlin.text.Charsets.UTF_8);
                                    entry = s_2.f(new JSONObject(json));
                                } else {
                                    entry = null;
                                }
                            } catch (final Throwable t3) {
                                entry = null;
                            }
                            if (entry == null) {
                                // no stored metadata: build an entry from the file itself
                                r_2 created;
                                try {
                                    final long length = file.length();
                                    // Duration.ZERO (0 ms) in Duration's raw long form.
                                    final long k = 0L;
                                    final long k2 = 0L;
                                    final long lastModified = file.lastModified();
                                    final Date date = new Date(lastModified);
                                    final long lastModified2 = file.lastModified();
                                    final Date date2 = new Date(lastModified2);
                                    // Example: a 2048-byte file with no metadata gets an entry of
                                    // length 2048. The string field is empty, the other numeric
                                    // fields are zero, and both dates come from the file's
                                    // lastModified time.
                                    created = new r_2(file, "", length, 0L, k, k2, date, date2);
                                } catch (final Throwable t4) {
                                    created = null;
                                }
                                if (created != null) {
                                    // The new entry is stored through cache.e rather than the map
                                    // put below. Returning inside the synchronized block releases
                                    // the lock, and if building the entry threw, null is returned.
                                    cache.e(created);
                                    result = created;
                                }
                                return result;
                            }
                            final Map entries = cache.d;
                            final String name = file.getName();
                            // A parsed metadata entry is cached under the file name, so the next
                            // lookup for it skips the disk read.
                            entries.put(name, entry);
                        }
                    }
                    result = entry;
                }
                return result;
            }
            case 9: {
                xc.a_2.f(objectArg);
                final kotlinx.coroutines.CoroutineScope coroutineScopeHolder2 = (kotlinx.coroutines.CoroutineScope) this.stringArg;
                final s_2 cache = (s_2) this.objectArg;
                final r_2 entry = (r_2) this.otherArg;
                try {
                    // The path comes from s_2.d, the same call variant 8 uses to find the metadata
                    // file, so what is written here is what a later lookup may parse.
                    final File file = s_2.d(entry.a);
                    // toString(2) writes the JSON indented by two spaces; any failure while
                    // building or writing it is ignored, and Unit is returned either way.
                    final String json = s_2.a(cache, entry).toString(2);
                    kotlin.io.FilesKt.writeText(file, json, kotlin.text.Charsets.UTF_8);
                } catch (final Throwable t5) {
                }
                return xc.x_2.a;
            }
            case 10: {
                // The in-memory entry is put first and holds the bitmap only through a
                // SoftReference, so the garbage collector may clear it; it stays even if the disk
                // write below fails.
                xc.a_2.f(objectArg);
                ((ConcurrentHashMap) ((io.bidmachine.media3.common.util.f) this.objectArg).f).put((String) this.stringArg, new SoftReference<>((Bitmap) this.otherArg));
                try {
                    // The disk file sits in the app cache directory and is named after the key's
                    // hashCode; for the key "a" the file name is "97".
                    final File file5 = new File(((Context) ((io.bidmachine.media3.common.util.f) this.objectArg).d).getCacheDir(), String.valueOf(((String) this.stringArg).hashCode()));
                    final FileOutputStream fileOutputStream = new FileOutputStream(file5);
                    final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 65535);
                    // PNG is lossless, so a quality argument of 0 does not lower image quality.
                    // Closing the buffered stream in finally also closes the file stream, even
                    // when compress or flush throws.
                    try {
                        ((Bitmap) this.otherArg).compress(Bitmap.CompressFormat.PNG, (int) (short) 0, bufferedOutputStream);
                        bufferedOutputStream.flush();
                    } finally {
                        bufferedOutputStream.close();
                    }
                } catch (final IOException ex) {
                    // Only IOException is caught and logged together with the key; any other
                    // exception leaves the body.
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("Exception storing the image ");
                    sb2.append((String) this.stringArg);
                    sb2.append(" to disk");
                    HyprMXLog.e(sb2.toString(), ex);
                }
                return xc.x_2.a;
            }
            default: {
                xc.a_2.f(objectArg);
                final com.hyprmx.android.sdk.webview.c webView = ((WebViewPresenter) this.otherArg).webView;
                // Without a web view nothing is posted. Otherwise objectArg, encoded with
                // UTF-8, is sent as the POST body to the URL in stringArg.
                if (webView != null) {
                    final String url = (String) this.stringArg;
                    final String body = (String) this.objectArg;
                    final byte[] postData = body.getBytes(kotlin.text.Charsets.UTF_8);
                    webView.b.postUrl(url, postData);
                }
                return xc.x_2.a;
            }
        }
    }
}
