/*
 * Implements many small callback interfaces in one class, where an integer type and one untyped
 * target decide which behaviour runs and on what object. Most methods just cast target to the
 * class they need: fullscreen render events test flags or transitions on the controller's state
 * machine and hand notice objects to io.bidmachine.util.h.a. The animation methods build start and
 * end states from a render config, and Matroska parser calls go to an extractor. Audio queries
 * read a lazily created observer, crash handling chains report tasks onto a shared tail, and the
 * conversion helpers delegate to an AdsHelper. The constructor used must therefore fit every
 * method later called.
 */
package io.bidmachine.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.media.AudioManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import audio.AudioObserver;
import audio.AudioSessionCallback;

import bridge.NativeAudioBridge;

import cache.CacheEntry;
import cache.CacheKey;
import cache.CacheSnapshot;
import cache.EntryCache;

import checks.Unreachable;

import collections.CollectionUtils;

import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.v_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import app.elbebex.AdsHelper;

import crashreport.CrashReportTask;
import crashreport.CrashReporter;
import crashreport.ReportContinuation;
import crashreport.TaskAwaiter;

import enums.EnumOrdinals;


import http.HttpClient;

import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.o0_2;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;
import io.bidmachine.rendering.model.r_2;
import io.bidmachine.rendering.model.t0_2;
import io.bidmachine.rendering.model.z;

import jobs.TaskSource;

import lazy.LazyValue;

import registry.Registry;

import settings.AppSettings;

import threads.ThreadGuard;

import workers.SettingsHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared implementation of several callback and delegate interfaces; {@code type} selects the
 * behaviour and {@code target} holds the wrapped object.
 */
public class MultiCallback implements io.bidmachine.util.e,
        io.bidmachine.rendering.ad.view.h,
        io.bidmachine.rendering.internal.view.h,
        io.bidmachine.rendering.c,
        io.bidmachine.rendering.internal.adform.video.player.media.i_2,
        io.bidmachine.rendering.internal.animation.d,
        io.bidmachine.rendering.internal.screenshot.b_2,
        io.bidmachine.rendering.internal.gradient.c,
        SuccessContinuation, EbmlProcessor,
        AudioSessionCallback {
    /**
     * Fixed at construction. Only the methods that several types share, a(), c, onSuccess and
     * then, switch on it; the rest ignore it and depend on target alone.
     */
    public final int type;
    /**
     * Public and not final, so it can be replaced after construction; whatever it holds then must
     * still fit the casts in the methods this instance receives.
     */
    public Object target;

    /**
     * Type 20 holds an AdsHelper for the conversion methods; any other type gets its own new
     * single-thread executor.
     */
    public MultiCallback(int type) {
        this.type = type;
        if (type != 20) {
            target = Executors.newSingleThreadExecutor();
        } else {
            target = new AdsHelper();
        }
    }

    /**
     * Type 11 wraps a group holder; requireNonNull makes a null argument fail here rather than at
     * the first cast.
     */
    public MultiCallback(io.bidmachine.rendering.internal.groups.a_2 groupHolder) {
        super();
        this.type = 11;
        Objects.requireNonNull(groupHolder);
        target = groupHolder;
    }

    /**
     * Type 7 wraps the render config whose h map both animation methods, a(View, f) and f(View,
     * f), read.
     */
    public MultiCallback(final io.bidmachine.rendering.model.d renderConfig) {
        super();
        this.type = 7;
        Objects.requireNonNull(renderConfig);
        target = renderConfig;
    }

    /**
     * Type 6 keeps the map object itself as target.
     */
    public MultiCallback(final Map map) {
        super();
        this.type = 6;
        Objects.requireNonNull(map);
        target = map;
    }

    /**
     * target must match what this type's methods cast it to; a mismatch throws ClassCastException
     * only when a method is called.
     */
    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 22 wraps the report task that then() reads its reporter from; only the task is stored.
     */
    public MultiCallback(CrashReportTask crashReportTask, String str) {
        super();
        this.type = 22;
        target = crashReportTask;
    }

    public MultiCallback(Registry registry, TaskSource taskSource, HttpClient httpClient) {
        super();
        this.type = 25;
        target = taskSource;
        HyprMXProperties.INSTANCE.getBaseUrl();
    }

    /**
     * type and target are set before registration, so a callback arriving through the registry
     * sees a complete object.
     */
    public MultiCallback(Registry registry, NativeAudioBridge audioBridge) {
        super();
        this.type = 27;
        target = audioBridge;
        registry.register("HYPRNativeAudioListener", this);
    }

    public MultiCallback(AdExtension.EventConfiguration o) {
        super();
        // target briefly holds o, including the default instance, until the check below replaces
        // it.
        this.type = 18;
        this.target = o;
        AdExtension.EventConfiguration eventConfiguration = AdExtension.EventConfiguration.getDefaultInstance();
        // The shared default instance is stored as null, so sendEvent treats an unset
        // configuration as absent. The check is by identity, so a separately built empty
        // configuration is kept.
        if (o == eventConfiguration) {
            o = null;
        }
        this.target = o;
    }

    /**
     * Returns an animation state of alpha, x and y for view, built from the view's current values.
     * direction is read only when the mapped type is 2, and the measured size is used only for a
     * slide.
     */
    public static io.bidmachine.rendering.internal.animation.c createAnimation(View view, int animation,
            io.bidmachine.rendering.model.e direction) {
        int animationType;
        // Animation 0 skips the n_2.b lookup entirely and ends up in the plain case. Any other
        // value is turned into an index by EnumOrdinals.ordinal, and the table entry, not
        // animation itself, decides the branch.
        if (animation == 0) {
            animationType = -1;
        } else {
            animationType = io.bidmachine.rendering.internal.animation.n_2.b[EnumOrdinals.ordinal(animation)];
        }
        // animationType 1 fades from alpha 0 at the current translation. Type 2 slides in from one
        // measured view size away. Anything else, including animation 0, gives a plain animation
        // of the view as it is.
        if (animationType != 1) {
            if (animationType != 2) return new io.bidmachine.rendering.internal.animation.c(view);
            // With no direction there is nothing to slide from, so a slide without one falls back
            // to the plain state.
            if (direction == null) return new io.bidmachine.rendering.internal.animation.c(view);
            // Both switches below index the same map by the direction's ordinal, so one direction
            // moves only one axis. A horizontal one leaves y at the current translationY, and a
            // vertical one leaves x at translationX.
            float x;
            // Horizontal directions offset x by the measured width (width 300 gives x 300 or
            // -300). Other directions keep the current translation. Before measurement the width
            // is 0, so the offset is 0.
            switch (io.bidmachine.rendering.internal.animation.n_2.$SwitchMap$io$bidmachine$rendering$model$e[direction.ordinal()]) {
                case 1:
                    x = view.getMeasuredWidth();
                    break;
                case 2:
                    x = -view.getMeasuredWidth();
                    break;
                default:
                    x = view.getTranslationX();
                    break;
            }
            float y;
            // Vertical directions offset y by the measured height in the same way.
            switch (io.bidmachine.rendering.internal.animation.n_2.$SwitchMap$io$bidmachine$rendering$model$e[direction.ordinal()]) {
                case 3:
                    y = view.getMeasuredHeight();
                    break;
                case 4:
                    y = -view.getMeasuredHeight();
                    break;
                default:
                    y = view.getTranslationY();
                    break;
            }
            // Alpha is taken from the view unchanged, so a slide does not also fade.
            return new io.bidmachine.rendering.internal.animation.c(view.getAlpha(), x, y);
        }
        // For example, a view at translationX 20 starts invisible at x 20 and keeps its current
        // translationY.
        return new io.bidmachine.rendering.internal.animation.c(0.0f, view.getTranslationX(), view.getTranslationY());
    }

    private void onEvent(de.u_2 customEvent) {
    }

    /**
     * Returns true only once the POST request has been issued. A missing configuration, an action
     * not in its list, an empty URL or any thrown error gives false; errors are reported, not
     * rethrown.
     */
    public static boolean sendEvent(final AdExtension.EventConfiguration eventConfiguration, final int action, final boolean billable, final long startTime, final long finishTime, final AdsType adsType, final String network, final Double price, final Struct struct, io.bidmachine.utils.a_2 reason) {
        boolean sent = false;
        try {
            // For example, action 5 with an action list of 1 and 2 returns false here before any
            // builder is created.
            if (eventConfiguration == null || !eventConfiguration.getActionsList().contains(action)) {
                return sent;
            }
            // A null or empty URL skips both the record and the request, and sent stays false.
            final String url = eventConfiguration.getUrl();
            if (url != null && url.length() != 0) {
                // One of two records is handed to io.bidmachine.core.a_2.a depending on whether a
                // failure reason was given; the request below is built either way.
                if (reason == null) {
                    io.bidmachine.core.a_2.a(new v_2(action, 9));
                } else {
                    io.bidmachine.core.a_2.a(new o0_2(action, reason, 1));
                }
                // Protobuf builder setters change the same builder, so the optional fields below
                // reach the request even though their return values are dropped.
                final SDKEvent.Builder setBillable = SDKEvent.newBuilder().setAction(action).setBillable(billable);
                // The context comes straight from the event configuration, so every event sent
                // under one configuration carries its context.
                final SDKEvent.Builder setContext = setBillable.setContext(eventConfiguration.getContext());
                final SDKEvent.Builder setStartTime = setContext.setStartTime(io.bidmachine.utils.h.d(startTime));
                final SDKEvent.Builder setFinishTime = setStartTime.setFinishTime(io.bidmachine.utils.h.d(finishTime));
                if (adsType != null) {
                    final SDKEvent.Builder setAdType = setFinishTime.setAdType(StringValue.newBuilder().setValue(adsType.name()).build());
                }
                // An empty network string is treated like null and leaves the field unset, unlike
                // adsType and price, which are set whenever non-null.
                if (network != null && network.length() != 0) {
                    final SDKEvent.Builder setNetwork = setFinishTime.setNetwork(StringValue.newBuilder().setValue(network).build());
                }
                if (price != null) {
                    // price is unboxed here, which is why the null check comes first.
                    final SDKEvent.Builder setPrice = setFinishTime.setPrice((double) price);
                }
                if (struct != null) {
                    final SDKEvent.Builder setCustomParams = setFinishTime.setCustomParams(struct);
                }
                // Stays null when no reason is given, so the event then carries no error field.
                io.bidmachine.protobuf.sdk.Error.Builder builder = null;
                // Only one level of cause is sent: reason.d goes into the reason field, and any
                // deeper cause is left out.
                if (reason != null) {
                    final io.bidmachine.protobuf.sdk.Error.Builder setError = io.bidmachine.protobuf.sdk.Error.newBuilder().setError(io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(reason.code).setDescription(reason.message).build());
                    io.bidmachine.utils.a_2 cause = reason.cause;
                    if (cause != null) {
                        setError.setReason(io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(cause.code).setDescription(cause.message).build());
                    }
                    builder = setError;
                }
                if (builder != null) {
                    setFinishTime.setError(builder);
                }
                // If request() throws, the next line is skipped and the catch reports the error,
                // so the method returns false.
                new ApiRequest.Builder().url(url).setMethod(io.bidmachine.core.e.Post).setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(setFinishTime.build()).request();
                sent = true;
            }
        } catch (Throwable t) {
            io.bidmachine.core.a_2.i(t);
        }
        return sent;
    }

    /**
     * Returns the wrapped Shader whatever flag is passed, so target must already hold the shader
     * to use.
     */
    @Override
    public Shader a(final boolean flag) {
        return (Shader) this.target;
    }

    @Override
    public io.bidmachine.rendering.internal.animation.c a(View view, io.bidmachine.rendering.model.f renderModel) {
        // getClass is called only for its null check.
        view.getClass();
        renderModel.getClass();
        // The view and model must not be null; getClass above throws early. With no spec for this
        // model, createAnimation gets 0 and returns the view's current state. A spec without a
        // direction slides from Left.
        switch (io.bidmachine.rendering.internal.animation.n_2.$SwitchMap$io$bidmachine$rendering$model$f[renderModel.ordinal()]) {
            default:
                Unreachable.fail();
                return null;
            case 1:
                io.bidmachine.rendering.model.h animationSpec;
                // The config is read only in this branch, so case 2 works whatever target holds.
                io.bidmachine.rendering.model.d renderConfig = (io.bidmachine.rendering.model.d) target;
                // The spec is looked up with the model itself as key, the same lookup f(View, f)
                // makes.
                if ((animationSpec = (io.bidmachine.rendering.model.h) renderConfig.h.get(renderModel)) != null) {
                    io.bidmachine.rendering.model.e direction = animationSpec.d;
                    if (direction == null) {
                        direction = io.bidmachine.rendering.model.e.Left;
                    }
                    return createAnimation(view, animationSpec.a, direction);
                }
                return createAnimation(view, 0, null);
            case 2:
                // Case 2 ignores the config and returns the view's current state.
                return new io.bidmachine.rendering.internal.animation.c(view);
        }
    }

    @Override
    public void a() {
        // Type 9 wraps a broken-creative scanner and type 2 a countdown. Every other type is
        // assumed to wrap an image view state.
        switch (type) {
            case 9:
                io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeTask scanner =
                        (io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeTask) this.target;
                // The callback is skipped once the scanner has stopped, so it does not fire after
                // cancellation.
                if (!scanner.cancelled.get()) {
                    scanner.onComplete(scanner.results);
                }
                return;
            // Completion reaches the countdown's b as an OnComplete event with an empty argument
            // array.
            case 2:
                ((io.bidmachine.rendering.internal.adform.countdown.a_2) this.target).b.sendEvent(z.OnComplete, new Object[0]);
                return;
            default:
                // io.bidmachine.util.l_2.f runs on the state's b first. Only then is the image
                // view, if present, wrapped in an o_2 and handed to h.a; with no image view only
                // the first step happens.
                io.bidmachine.rendering.internal.view.d imageViewState = (io.bidmachine.rendering.internal.view.d) this.target;
                io.bidmachine.util.l_2.f(imageViewState.b);
                final ImageView imageView = imageViewState.c;
                if (imageView != null) {
                    io.bidmachine.util.h.a(new io.bidmachine.util.o_2(imageView, 1));
                }
                return;
        }
    }

    @Override
    public void a(Bitmap bitmap) {
        io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeTask brokenCreativeScanner =
                (io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeTask) this.target;
        // All scan state lives on the scanner in target, so every frame passed to this instance
        // shares one pending list, one stop flag, one executor and one results list that
        // onComplete receives.
        CopyOnWriteArrayList copyOnWriteArrayList = brokenCreativeScanner.pending;
        AtomicBoolean atomicBoolean = brokenCreativeScanner.cancelled;
        // A stopped scanner takes no more frames, and the incoming bitmap is recycled so it is not
        // left for the garbage collector.
        if (atomicBoolean.get()) {
            // recycle failures are swallowed here and below; a failed recycle does not stop the
            // return or the scan.
            try {
                bitmap.recycle();
            } catch (Throwable th) {
            }
            return;
        }
        double scale = brokenCreativeScanner.scale;
        Bitmap scaledBitmap = null;
        // Only a scale above 1 shrinks the frame. For example, 1000x600 with scale 2.5 becomes
        // 400x240. If scaling throws or yields null, the original bitmap is analysed instead.
        if (scale > 1) {
            Bitmap bitmapFromUrl = null;
            try {
                // The casts truncate each quotient, so a width of 1001 with scale 2.5 gives 400.
                bitmapFromUrl = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), true);
            } catch (Throwable th) {
            }
            // After this, scaledBitmap is either the scaled copy or the original itself.
            if (bitmapFromUrl == null) {
                bitmapFromUrl = bitmap;
            }
            scaledBitmap = bitmapFromUrl;
        } else {
            scaledBitmap = bitmap;
        }
        // The original is recycled only when a separate scaled copy exists, because the detection
        // tasks keep whichever bitmap ends up in scaledBitmap.
        if (!scaledBitmap.equals(bitmap)) {
            try {
                bitmap.recycle();
            } catch (Throwable th) {
            }
        }
        // The stop flag is checked again because scaling may take long enough for the scan to be
        // cancelled meanwhile.
        if (atomicBoolean.get()) {
            try {
                scaledBitmap.recycle();
            } catch (Throwable th) {
            }
            return;
        }

        // One detection task is made per algorithm, all over the same bitmap, each with a
        // completion handler bound to this scanner.
        ArrayList arrayList = brokenCreativeScanner.algorithms;
        Iterator algorithmIterator = arrayList.iterator();
        ArrayList detectionTasks = new ArrayList<io.bidmachine.rendering.internal.detector.brokencreative.TrackedItem>(CollectionUtils.sizeOrDefault(arrayList, 10));

        while (algorithmIterator.hasNext()) {
            detectionTasks.add(new io.bidmachine.rendering.internal.detector.brokencreative.TrackedItem(
                    (io.bidmachine.rendering.internal.detector.brokencreative.algorithm.b_2) algorithmIterator.next(),
                    scaledBitmap,
                    new io.bidmachine.rendering.internal.detector.brokencreative.CreativeCompletionHandler(brokenCreativeScanner)));
        }
        // Every task is added to the shared list before any is submitted, so a rejection in the
        // loop below can empty the list only when no other task is still pending.
        copyOnWriteArrayList.addAll(detectionTasks);
        Iterator taskIterator = detectionTasks.iterator();
        // Tasks are submitted in algorithm order; submit returns false for a task the executor
        // refuses.
        while (taskIterator.hasNext()) {
            io.bidmachine.rendering.internal.detector.brokencreative.TrackedItem detectionTask =
                    (io.bidmachine.rendering.internal.detector.brokencreative.TrackedItem) taskIterator.next();
            // A task the executor does not accept is dropped at once; if it was the last one and
            // the scanner has not stopped, onComplete runs with the results here, since no
            // task remains to run it.
            if (!brokenCreativeScanner.executor.submit(detectionTask)) {
                // Removing a rejected task keeps pending equal to the tasks still expected to
                // finish, which is what the empty check below relies on.
                copyOnWriteArrayList.remove(detectionTask);
                if (copyOnWriteArrayList.isEmpty() && !atomicBoolean.get()) {
                    brokenCreativeScanner.onComplete(brokenCreativeScanner.results);
                }
            }
        }
    }

    /**
     * This and the other EbmlProcessor methods (endMasterElement, floatElement, getElementType,
     * integerElement, isLevel1Element, startMasterElement, stringElement) cast target to
     * MatroskaExtractor and forward their arguments unchanged. Only an instance wrapping an
     * extractor may receive parser callbacks, and exceptions from the extractor propagate to the
     * caller.
     */
    @Override
    public void binaryElement(int id, int size, ExtractorInput extractorInput) throws IOException {
        ((MatroskaExtractor) target).binaryElement(id, size, extractorInput);
    }

    @Override
    public void c(final de.u_2 eventData) {
        // Only type 3 forwards the event; every other type ignores it.
        switch (type) {
            case 3:
                ((io.bidmachine.rendering.internal.adform.html.b_2) target).A(eventData);
                return;
            default:
        }
    }

    /**
     * Notifies only when the state machine accepts the transition; otherwise the event is dropped.
     */
    @Override
    public void d(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        if (!fullscreenController.a.g()) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.b_2(fullscreenController));
    }

    /**
     * No state check here: every call hands h.a a c notice built from the controller, the event
     * data and 0. x builds the same class with 1, but only after a.c(false) accepts.
     */
    @Override
    public void e(final de.u_2 eventData, final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.c(fullscreenController, eventData, 0));
    }

    @Override
    public void endMasterElement(int id) throws ParserException {
        ((MatroskaExtractor) target).endMasterElement(id);
    }

    @Override
    public io.bidmachine.rendering.internal.animation.c f(View view, io.bidmachine.rendering.model.f renderModel) {
        // Same null checks as a(View, f): a null view or model throws before the switch.
        view.getClass();
        renderModel.getClass();
        // Case 1 returns the fully visible rest state, alpha 1 with no offset. Case 2 passes
        // direction.l() instead of the direction itself, unlike the method above.
        switch (io.bidmachine.rendering.internal.animation.n_2.$SwitchMap$io$bidmachine$rendering$model$f[renderModel.ordinal()]) {
            default:
                Unreachable.fail();
                return null;
            case 1:
                return new io.bidmachine.rendering.internal.animation.c(1.0f, 0.0f, 0.0f);
            case 2:
                // As in a(View, f), the config is read only in the branch that needs it.
                io.bidmachine.rendering.model.d renderConfig = (io.bidmachine.rendering.model.d) target;
                int animation = 0;
                io.bidmachine.rendering.model.h animationSpec;
                if ((animationSpec = (io.bidmachine.rendering.model.h) renderConfig.h.get(renderModel)) != null) {
                    animation = animationSpec.a;
                }
                // With no spec, animation stays 0 and direction null, so createAnimation returns
                // the view's current state. With a spec, the direction defaults to Left before l()
                // is applied.
                if (animationSpec != null) {
                    io.bidmachine.rendering.model.e direction = animationSpec.d;
                    if (direction == null) {
                        direction = io.bidmachine.rendering.model.e.Left;
                    }
                    return createAnimation(view, animation, direction.l());
                } else {
                    return createAnimation(view, animation, null);
                }
        }
    }

    @Override
    public void floatElement(int id, double value) throws ParserException {
        ((MatroskaExtractor) target).floatElement(id, value);
    }

    /**
     * The same b_2 notice as d, sent only when a.e(false) accepts; q makes the same check before
     * its close handling.
     */
    @Override
    public void g(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        if (!fullscreenController.a.e(false)) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.b_2(fullscreenController));
    }

    /**
     * Always reports the music stream. The lazy audio observer is still created on first call.
     */
    @Override
    public String getAudioCategory() {
        ((AudioObserver) ((LazyValue) ((NativeAudioBridge) target).audioObserver).getValue()).getClass();
        return "STREAM_MUSIC";
    }

    @Override
    public int getElementType(int id) {
        return ((MatroskaExtractor) target).getElementType(id);
    }

    /**
     * Always reports not muted; this call also creates the lazy observer.
     */
    @Override
    public boolean getIsMuted() {
        ((AudioObserver) ((LazyValue) ((NativeAudioBridge) target).audioObserver).getValue()).getClass();
        return false;
    }

    /**
     * Current music-stream volume as a fraction of its maximum. For example, 7 of 15 gives about
     * 0.47. If reading the maximum throws, the divisor becomes 1 and the raw level is returned.
     */
    @Override
    public double getVolume() {
        // Getting the observer creates it on first use, as in the two methods above.
        AudioObserver value = (AudioObserver) ((LazyValue) ((NativeAudioBridge) target).audioObserver).getValue();

        // streamVolume reads the current level from the lazily held AudioManager; the manager is
        // fetched again below for the maximum.
        double volume = AudioObserver.streamVolume((AudioManager) value.audioManager.getValue());
        AudioManager audioManager = (AudioManager) value.audioManager.getValue();

        int maxVolume;

        try {
            // getStreamMaxVolume declares no RemoteException; this makes the catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            // 3 is AudioManager.STREAM_MUSIC, the category getAudioCategory reports.
            maxVolume = audioManager.getStreamMaxVolume(3);
        } catch (RemoteException e) {
            // The failure is logged and the method still returns a value rather than throwing.
            HyprMXLog.e("HyprMXAudioManager", "There was an error getting stream's max volume.");
            maxVolume = 1;
        }

        // volume is a double, so the quotient keeps its fraction instead of being truncated as int
        // division would.
        return volume / maxVolume;
    }

    /**
     * Same b_2 notice as g, but accepted through a.e(true) instead of a.e(false).
     */
    @Override
    public void h(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        if (!fullscreenController.a.e(true)) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.b_2(fullscreenController));
    }

    /**
     * No state check: every call hands h.a a d notice built with 1 and the render result. m builds
     * a d notice with 0 and the render event, but only while the a.e flag is clear.
     */
    @Override
    public void i(final Object o, final t0_2 renderResult) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.d(1, fullscreenController, renderResult));
    }

    @Override
    public void integerElement(int id, long value) throws ParserException {
        ((MatroskaExtractor) target).integerElement(id, value);
    }

    @Override
    public boolean isLevel1Element(int id) {
        return ((MatroskaExtractor) target).isLevel1Element(id);
    }

    /**
     * o must be a non-null Boolean or unboxing throws. h.d runs whether or not the click was
     * verified.
     */
    @Override
    public void k(final Object o) {
        final Boolean verified = (Boolean) o;
        final h adObject = (h) this.target;
        if (verified) {
            adObject.getAdProcessCallback().processClickVerified();
        }
        h.d(adObject);
    }

    /**
     * Marking the holder and reading the entry happen under the cache lock so they see one
     * consistent state. Returns null when there is no entry for the key.
     */
    public CacheSnapshot lookup() throws IOException {
        com.google.android.exoplayer2.video.spherical.a_2 holder =
                (com.google.android.exoplayer2.video.spherical.a_2) this.target;
        // holder.f is read as the cache object, and holder.f(true) is a separate method on the
        // holder; the cache object serves as both the lock and the lookup table.
        EntryCache cache = (EntryCache) holder.f;
        CacheEntry entry;
        synchronized (cache) {
            holder.f(true);
            entry = cache.get(((CacheKey) holder.d_3).key);
        }
        if (entry != null) {
            // The snapshot is built after the lock is released, from the entry reference taken
            // inside it.
            return new CacheSnapshot(entry);
        }
        return null;
    }

    /**
     * Ignored while the a.e flag is set.
     */
    @Override
    public void m(final Object o, final r_2 renderEvent) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        // This reads a.e as an AtomicBoolean field, while g, h and q call the method a.e(boolean)
        // on the same state machine; get() here changes nothing.
        AtomicBoolean atomicBoolean = (AtomicBoolean) fullscreenController.a.e;
        if (atomicBoolean.get()) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.d(0, fullscreenController, renderEvent));
    }

    public void handleUncaughtException(final io.bidmachine.iab.mraid.h provider, final Thread thread, final Throwable t) {
        CrashReporter crashReporter = (CrashReporter) target;
        String message;
        // The reporter lock is held through the wait below, so uncaught exceptions from several
        // threads are handled one at a time. Timeouts and other failures are only logged and never
        // rethrown.
        synchronized (crashReporter) {
            // The message is built on every call, but Log.d is reached only when the tag is
            // loggable at level 3, Android's DEBUG.
            message = "Handling uncaught exception \"" + t + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // ThreadGuard.verify sits outside the try below, so anything it throws leaves this
            // method and no report is queued.
            ThreadGuard.verify();
            // The report carries the time the handler began, not the time it is sent.
            final long currentTimeMillis = System.currentTimeMillis();
            // The executor, lock and tail come from the reporter's common worker, the same worker
            // the crash-time send in then() uses.
            final SettingsHolder settingsHolder = crashReporter.workers.common;
            final CrashReportTask crashReportTask = new CrashReportTask(crashReporter, currentTimeMillis, t, thread, provider);
            Task task;
            // The report is chained onto the shared tail under its lock, so crash reports run in
            // the order they arrive and none overtakes a task already queued.
            synchronized (settingsHolder.lock) {
                task = settingsHolder.tail = settingsHolder.tail.continueWithTask(settingsHolder.executor, new ReportContinuation(crashReportTask, 3));
            }
            try {
                // This thread blocks until the chained task completes or TaskAwaiter times out,
                // still holding the reporter lock.
                TaskAwaiter.await(task);
            } catch (TimeoutException cause) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    /**
     * compareAndSet makes state 12 and the expiry notice happen at most once, however often this
     * is called.
     */
    @Override
    public void onAdExpired(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        io.bidmachine.rendering.internal.state.e adStateMachine = fullscreenController.a;
        AtomicBoolean atomicBoolean = (AtomicBoolean) adStateMachine.m;
        boolean compareAndSet = atomicBoolean.compareAndSet(false, true);
        if (compareAndSet) {
            adStateMachine.a(12);
        }
        if (!compareAndSet) {
            return;
        }
        // The same a_2 notice class is used with 3 here, 2 in onAdLoaded, 1 in p and 0 in q.
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.a_2(fullscreenController, 3));
    }

    /**
     * Notifies only when the state machine accepts the load transition, so a rejected or repeated
     * load sends nothing.
     */
    @Override
    public void onAdLoaded(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        if (!fullscreenController.a.c(true)) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.a_2(fullscreenController, 2));
    }

    @Override
    public void onSuccess(Object iconBitmap) {
        // Type 3 expects a non-null String for the HTML view; any other type expects a non-null
        // Bitmap for the countdown image.
        switch (type) {
            case 3:
                String data = (String) iconBitmap;
                io.bidmachine.rendering.internal.adform.html.b_2 htmlAdView = (io.bidmachine.rendering.internal.adform.html.b_2) target;

                // getClass throws NullPointerException on null before the view is touched.
                data.getClass();

                htmlAdView.B(data);
                return;
            default:
                // The cast comes before the null check, so a value of the wrong class fails with
                // ClassCastException first, as in the String branch.
                Bitmap bitmapData = (Bitmap) iconBitmap;
                bitmapData.getClass();

                ((ImageView) ((io.bidmachine.rendering.internal.adform.countdown.a_2) target).t).setImageBitmap(bitmapData);
                return;
        }
    }

    @Override
    public void p(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        io.bidmachine.rendering.internal.state.e adStateMachine = fullscreenController.a;
        // State 8 is entered only on the first call, but the listener is notified on every call.
        if (((AtomicBoolean) adStateMachine.j).compareAndSet(false, true)) {
            adStateMachine.a(8);
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.a_2(fullscreenController, 1));
    }

    /**
     * b.e() runs first. The state machine may also post a b_2 notice before state 11 is entered,
     * and the close notice is sent only the first time.
     */
    @Override
    public void q(final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        fullscreenController.b.e();
        io.bidmachine.rendering.internal.state.e adStateMachine = fullscreenController.a;
        // When this a.e(false) check accepts, the b_2 notice goes out before the close state is
        // touched.
        if (adStateMachine.e(false)) {
            io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.b_2(fullscreenController));
        }
        AtomicBoolean atomicBoolean = (AtomicBoolean) adStateMachine.k;
        // k guards only state 11 and the close notice; b.e() and the b_2 check above repeat on
        // every call.
        boolean compareAndSet = atomicBoolean.compareAndSet(false, true);
        if (compareAndSet) {
            adStateMachine.a(11);
        }
        if (!compareAndSet) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.a_2(fullscreenController, 0));
    }

    /**
     * Tries Float, then Integer, then parsing the string form. For example, "3.5" gives 3.5f,
     * while "abc" is reported and gives null. Null input gives null.
     */
    public Float toFloat(Object iconBitmap) {
        // target must be the AdsHelper stored by the type 20 constructor; any other target fails
        // this cast.
        AdsHelper asDataHelper = (AdsHelper) this.target;

        if (iconBitmap == null) {
            return null;
        }
        // asFloat is tried first, so an Integer reaches asInteger only when asFloat returns null
        // for it.
        Float asFloat = asDataHelper.asFloat(iconBitmap);
        if (asFloat != null) {
            return asFloat;
        }
        Integer asInteger = asDataHelper.asInteger(iconBitmap);
        if (asInteger != null) {
            return asInteger.floatValue();
        }
        // Any other value is turned into text with toStringSafe and parsed. Null input has already
        // returned above, so a null here means the conversion itself failed.
        final String stringSafe = toStringSafe(iconBitmap);
        if (stringSafe == null) {
            return null;
        }
        try {
            // Float.valueOf trims surrounding whitespace and accepts exponents, so " 1e3 " gives
            // 1000.0f.
            return Float.valueOf(stringSafe);
        } catch (Exception ex) {
            io.bidmachine.core.a_2.i(ex);
            return null;
        }
    }

    /**
     * Prefers the helper's string conversion and falls back to String.valueOf. An exception from
     * toString is reported and gives null.
     */
    public String toStringSafe(Object iconBitmap) {
        AdsHelper asDataHelper = (AdsHelper) this.target;

        // Null returns null rather than the text "null" that String.valueOf would give.
        if (iconBitmap == null) {
            return null;
        }
        String asString = asDataHelper.asString(iconBitmap);
        if (asString != null) {
            return asString;
        }
        try {
            // String.valueOf calls toString on a non-null object, which is where the caught
            // exception can come from.
            return String.valueOf(iconBitmap);
        } catch (Exception ex) {
            io.bidmachine.core.a_2.i(ex);
            return null;
        }
    }

    /**
     * active registers the audio observer for system settings and their descendants; false
     * unregisters it. Calls must be paired so the observer is not left registered.
     */
    @Override
    public void setActive(boolean active, long time) {
        NativeAudioBridge audioBridge = (NativeAudioBridge) this.target;

        // Both branches fetch the observer from the lazy value, so even a first call with active
        // false creates it before unregistering.
        AudioObserver audioController = (AudioObserver) ((LazyValue) audioBridge.audioObserver).getValue();
        // The bridge's context supplies the content resolver for both registering and
        // unregistering.
        Context appContext = (Context) audioBridge.context;
        if (active) {
            appContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, audioController);
        } else {
            appContext.getContentResolver().unregisterContentObserver(audioController);
        }
    }

    @Override
    public String startAudioSession() {
        return null;
    }


    @Override
    public void startMasterElement(int id, long contentPosition, long contentSize) throws ParserException {
        ((MatroskaExtractor) target).startMasterElement(id, contentPosition, contentSize);
    }

    @Override
    public void stringElement(int id, String value) throws ParserException {
        ((MatroskaExtractor) target).stringElement(id, value);
    }

    /**
     * Ignored while the a.e flag is set, the same as m.
     */
    @Override
    public void t(final Object o, final io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent viewabilityEvent, final de.u_2 eventData) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        AtomicBoolean atomicBoolean = (AtomicBoolean) fullscreenController.a.e;
        if (atomicBoolean.get()) {
            return;
        }
        // The notice here is a com.vungle.ads.internal.load.a_2 built with the controller, the
        // viewability event, the event data and 11.
        io.bidmachine.util.h.a(new com.vungle.ads.internal.load.a_2(fullscreenController, viewabilityEvent, eventData, 11));
    }

    @Override
    public Task then(Object settings) {
        // Type 22 is the crash-time path with a CrashReportTask target; any other type is the
        // startup path and expects a b0 target whose d_3 holds the reporter. Both return an
        // already completed task when settings are null, so nothing in the chain waits in that
        // case.
        switch (type) {
            case 22:
                // settings is cast before the null check; a non-null value of another class fails
                // here with ClassCastException.
                AppSettings crashSettings = (AppSettings) settings;
                // The reporter is taken from the task, so report preparation and sending both act
                // on the reporter the task was built with.
                CrashReporter crashReporter = ((CrashReportTask) target).reporter;
                Task whenAll;
                // Without settings nothing is sent; a completed task with a null result is
                // returned so the chain still resolves.
                if (crashSettings == null) {
                    Log.w(
                            "FirebaseCrashlytics",
                            "Received null app settings, cannot send reports at crash time.",
                            null
                    );
                    whenAll = Tasks.forResult(null);
                } else {
                    // At crash time the returned task finishes only when both preparing and
                    // sending are done, so whoever waits on it also waits for delivery.
                    whenAll = Tasks.whenAll(CrashReporter.prepareReports(crashReporter), crashReporter.reportManager.sendReports(null, crashReporter.workers.common));
                }
                return whenAll;
            default:
                AppSettings startupSettings = (AppSettings) settings;
                b0 cmt = (b0) target;
                if (startupSettings == null) {
                    Log.w(
                            "FirebaseCrashlytics",
                            "Received null app settings at app startup. Cannot send cached reports",
                            null
                    );
                    return Tasks.forResult(null);
                } else {
                    // At startup the reports are prepared and sending is started, but the returned
                    // task is already complete, so nothing waits for delivery. completion is set
                    // only when settings are present.
                    CrashReporter.prepareReports((CrashReporter) cmt.d_3);
                    ((CrashReporter) cmt.d_3).reportManager.sendReports(null, ((CrashReporter) cmt.d_3).workers.common);
                    ((CrashReporter) cmt.d_3).completion.trySetResult(null);
                    return Tasks.forResult(null);
                }
        }
    }

    /**
     * Gated by a.c(false), where onAdLoaded uses a.c(true); when accepted, a c notice with the
     * event data and 1 goes to h.a.
     */
    @Override
    public void x(final de.u_2 eventData, final Object o) {
        io.bidmachine.rendering.ad.fullscreen.e fullscreenController = (io.bidmachine.rendering.ad.fullscreen.e) this.target;
        if (!fullscreenController.a.c(false)) {
            return;
        }
        io.bidmachine.util.h.a(new io.bidmachine.rendering.ad.fullscreen.c(fullscreenController, eventData, 1));
    }
}
