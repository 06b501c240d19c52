/*
 * Holds an integer kind and up to four captured objects, and on run casts those objects to the
 * parameter types of the call that kind selects. Most kinds forward straight to a static method
 * elsewhere. Kinds 20, 21, 22 and 26 and the default branch carry their logic inline: releasing an
 * AudioTrack and a shared release executor, opening a URL from a click, persisting Crashlytics
 * user metadata, sending a Firestore aggregation query, and handing an event to a transport
 * backend. All fields are final, so an instance carries fixed arguments from construction to run.
 */
package androidx.media3.exoplayer.source;

import app.dispatch.b0;
import app.dispatch.g0_2;
import app.dispatch.k0;
import app.dispatch.t_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adsurge.adn.m.k_2;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.a_2;
import com.applovin.impl.g1;
import com.applovin.impl.h2;
import com.applovin.impl.i2;
import com.applovin.impl.m0;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r2_2;
import com.applovin.impl.s1;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Ad;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;
import com.google.firebase.firestore.AggregateField;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.protobuf.ExtensionRegistryLite;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ca;
import com.ironsource.L2;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.f3;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.safedk.android.utils.Logger;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import io.bidmachine.ads.networks.gam.n_2;
import io.bidmachine.media3.exoplayer.audio.y_2;
import io.bidmachine.util.c;
import io.bidmachine.v1_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kb.x0;

import org.json.JSONObject;

import u2.e;

import app.json.q_2;

import x8.b4_2;
import x8.c1;
import x8.c2_2;
import x8.d2_2;
import x8.g2_2;
import x8.h3_2;
import x8.i3_2;
import x8.j2;
import x8.k2;
import x8.m2;
import x8.p2_2;
import x8.q2_2;

import xc.x_2;

import yc.o_2;
import yc.p_2;

/**
 * Runs one of several deferred calls, selected by {@code kind}, with up to four captured arguments.
 */
public final class ArgumentDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 27 have their own cases, and any other value,
     * negative ones included, falls through to the default transport branch.
     */
    public final int kind;
    /**
     * The four object fields have no fixed role. Most cases pass target first, but case 7 passes
     * extra1, extra2, target, payload and case 8 passes target, extra1, extra2, payload, so the
     * constructor arguments must follow each callee's order.
     */
    public final Object target;
    public final Object payload;
    public final Object extra1;
    public final Object extra2;

    /**
     * kind is the last constructor argument but the first field. Nothing is type-checked here, so
     * a wrong object type only fails with ClassCastException when run casts it; null values pass
     * the casts.
     */
    public ArgumentDispatchRunnable(Object target, Object payload, Object extra1, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Same call shape as case 14, which uses the com.google.android.exoplayer2 copies
                // of these types.
                androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher)this.target, (MediaSourceEventListener)this.payload, (MediaSource.MediaPeriodId)this.extra1, (MediaLoadData)this.extra2);
                break;
            case 1:
                g1.c((g1)this.target, (AppLovinNativeAdImpl)this.payload, (Activity)this.extra1, (Uri)this.extra2);
                break;
            case 2:
                g1.d((g1)this.target, (a_2) this.payload, (Activity)this.extra1, (Uri)this.extra2);
                break;
            case 3:
                i2.a((i2)this.target, (String)this.payload, (h2)this.extra1, (JSONObject)this.extra2);
                break;
            case 4:
                com.applovin.impl.j_2.a((com.applovin.impl.j_2)this.target, (com.applovin.impl.j_2.b_2) this.payload, (String)this.extra1, (String)this.extra2);
                break;
            case 5:
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl)this.target, (Activity) this.payload, (Context)this.extra1, (com.applovin.impl.i_2) this.extra2);
                break;
            case 6:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl)this.target, (String)this.payload, (String)this.extra1, (Activity) this.extra2);
                break;
            case 7:
                // Argument order differs from the field order: extra1 and extra2 come first, then
                // target, then payload.
                com.applovin.impl.privacy.cmp.a_2.f((m0)this.extra1, (com.applovin.impl.privacy.cmp.a_2.a_3) this.extra2, (com.applovin.impl.privacy.cmp.a_2)this.target, (FormError)this.payload);
                break;
            case 8:
                // payload goes last here, after extra1 and extra2.
                r2_2.c((r2_2)this.target, (Activity) this.extra1, (AppLovinFullscreenAdViewObserver)this.extra2, (ViewGroup)this.payload);
                break;
            case 9:
                s1.e((s1)this.target, (String)this.payload, (String)this.extra1, (Throwable)this.extra2);
                break;
            case 10:
                EventServiceImpl.b((EventServiceImpl)this.target, (String) this.payload, (Map) this.extra1, (Map) this.extra2);
                break;
            case 11:
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d)this.target, (File)this.payload, (com.applovin.impl.sdk.d.c) this.extra1, (com.applovin.impl.sdk.d.a_2) this.extra2);
                break;
            case 12:
                ImageViewUtils.b((String)this.target, (l_2)this.payload, (ImageView)this.extra1, (Uri)this.extra2);
                break;
            case 13:
                x2.q((AppLovinAdViewEventListener)this.target, (AppLovinAd)this.payload, (AppLovinAdView)this.extra1, (AppLovinAdViewDisplayErrorCode)this.extra2);
                break;
            case 14:
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher)this.target, (com.google.android.exoplayer2.source.MediaSourceEventListener)this.payload, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId)this.extra1, (com.google.android.exoplayer2.source.MediaLoadData)this.extra2);
                break;
            case 15:
                Ca.b((Ca)this.target, (L2)this.payload, (f3)this.extra1, (Long)this.extra2);
                break;
            case 16:
                VungleInitializer.a((VungleInitializer)this.target, (Context)this.payload, (String)this.extra1, (xc.f)this.extra2);
                break;
            case 17:
                // target holds the File and payload the listener here, whereas in case 18 target
                // holds the DownloadRequest.
                BaseAdLoader$assetDownloadListener$1.a((File)this.target, (BaseAdLoader$assetDownloadListener$1)this.payload, (DownloadRequest)this.extra1, (BaseAdLoader)this.extra2);
                break;
            case 18:
                BaseAdLoader$assetDownloadListener$1.c((DownloadRequest)this.target, (BaseAdLoader)this.payload, (BaseAdLoader$assetDownloadListener$1)this.extra1, (AssetDownloadListener.DownloadError)this.extra2);
                break;
            case 19:
                k_2.a((AudioTrack)this.target, (com.adsurge.adn.m.f.d)this.payload, (Handler)this.extra1, (com.adsurge.adn.m.f.a_2) this.extra2);
                break;
            case 20: {
                AudioTrack audioTrack = (AudioTrack)this.target;
                v1_2 listener = (v1_2)this.payload;
                Handler handler = (Handler)this.extra1;
                io.bidmachine.media3.exoplayer.audio.k_2 config = (io.bidmachine.media3.exoplayer.audio.k_2)this.extra2;

                // flush and release sit in the try block, so the finally block below still posts
                // to the listener and decrements the release counter if either call throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post happens only when a listener exists and the handler's thread is
                    // still alive. Because && short-circuits, handler is dereferenced only when
                    // listener is non-null.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.g(15, listener, config));
                    }

                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized (y_2.j0) {
                        // Example: with y_2.l0 at 2, this run leaves 1 and keeps the executor. The
                        // run that takes it from 1 to 0 shuts it down and sets y_2.k0 to null, all
                        // under the y_2.j0 lock.
                        if (--y_2.l0 == 0) {
                            y_2.k0.shutdown();
                            y_2.k0 = null;
                        }
                    }
                }
                break;
            }
            case 21: {
                io.bidmachine.nativead.MultiCallback dispatcher = (io.bidmachine.nativead.MultiCallback) this.target;
                Context context = (Context) this.payload;
                Uri uri = (Uri) this.extra1;
                c callback = (c) this.extra2;

                // These getClass calls act as null checks: a null dispatcher or context throws
                // NullPointerException before any work starts.
                dispatcher.getClass();
                context.getClass();

                String originUrl = uri.toString();
                // A null or empty URL string ends with callback FALSE. So does a null or empty
                // result from io.bidmachine.util.j_2.c in the branch below.
                if (originUrl != null && originUrl.length() != 0) {
                    Context appContext = context.getApplicationContext();
                    String resolved = io.bidmachine.util.j_2.c(originUrl);
                    if (resolved != null && resolved.length() != 0) {
                        // Action flags are carried in the "bmcp" query parameter, separated by '_'.
                        Uri resolvedUri = io.bidmachine.util.b_2.k(resolved);
                        Set actionTypes;
                        if (resolvedUri == null) {
                            actionTypes = yc.y_2.b;
                        } else {
                            String queryParameter = resolvedUri.getQueryParameter("bmcp");
                            Iterable parts = (Iterable) q_2.Z(queryParameter == null ? "" : queryParameter,
                                    new String[]{"_"}, 0, 6);
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                if (!q_2.K((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            actionTypes = p_2.l0(nonBlankParts);
                        }

                        // With the lraw flag, the original URL is opened directly instead of the
                        // resolved one. With rcp as well, the bmcp parameter is stripped from it
                        // first.
                        if (actionTypes.contains("lraw")) {
                            if (actionTypes.contains("rcp")) {
                                Uri inputUri = io.bidmachine.util.b_2.k(originUrl);
                                // If the original string does not parse, originUrl stays
                                // unchanged, and the parse below decides the outcome.
                                if (inputUri != null) {
                                    Set excludedParams = o_2.L(new String[]{"bmcp"});
                                    // The query is rebuilt from scratch: every other parameter is
                                    // re-appended with all its values in name order. For example,
                                    // ?a=1&bmcp=x&a=2 becomes ?a=1&a=2.
                                    Uri.Builder builder = inputUri.buildUpon().clearQuery();
                                    builder.getClass();

                                    for (String paramName : inputUri.getQueryParameterNames()) {
                                        if (!excludedParams.contains(paramName)) {
                                            for (String paramValue : inputUri.getQueryParameters(paramName)) {
                                                builder.appendQueryParameter(paramName, paramValue);
                                            }
                                        }
                                    }

                                    Uri cleanedUri = builder.build();
                                    cleanedUri.getClass();
                                    originUrl = cleanedUri.toString();
                                    originUrl.getClass();
                                }
                            }

                            Uri targetUri = io.bidmachine.util.b_2.k(originUrl);
                            // An unparsable target reports FALSE without launching anything.
                            if (targetUri == null) {
                                callback.execute(Boolean.FALSE);
                            } else {
                                Object result;
                                try {
                                    // The VIEW intent starts from the caller's context, not
                                    // appContext, through the helper at the end of the class. TRUE
                                    // is reported only after that call returns.
                                    Intent intent = new Intent("android.intent.action.VIEW", targetUri);
                                    intent.setFlags(268435456);
                                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                                    callback.execute(Boolean.TRUE);
                                    result = x_2.a;
                                } catch (Throwable throwable) {
                                    // A throw in the try block is captured rather than propagated.
                                    // When xc.k_2.b returns non-null for the captured result, the
                                    // callback then gets FALSE.
                                    result = new xc.j_2(throwable);
                                }

                                if (xc.k_2.b(result) != null) {
                                    callback.execute(Boolean.FALSE);
                                }
                            }
                        } else if (io.bidmachine.util.k_2.f(resolved)) {
                            // URLs accepted by io.bidmachine.util.k_2.f are handled on a newly
                            // created single-thread executor instead of this thread; its thread ends
                            // once that one task is done.
                            ExecutorService clickExecutor = Executors.newSingleThreadExecutor();
                            // run returns right after submitting, so whatever this task does with
                            // callback happens later, on that executor's thread.
                            clickExecutor.execute(new com.vungle.ads.internal.load.a_2(appContext, resolved, callback, 14));
                            clickExecutor.shutdown();
                        } else {
                            appContext.getClass();
                            // This path calls io.bidmachine.util.b_2.g synchronously on the
                            // current thread. It then hands the boolean, together with callback,
                            // to FlagDispatchRunnable kind 10 through io.bidmachine.util.h.a.
                            boolean success = io.bidmachine.util.b_2.g(appContext, resolved);
                            io.bidmachine.util.h.a(new androidx.media3.exoplayer.audio.FlagDispatchRunnable(10, callback, success));
                        }
                    } else {
                        callback.execute(Boolean.FALSE);
                    }
                } else {
                    callback.execute(Boolean.FALSE);
                }
                break;
            }
            case 22: {
                p6.c holder = (p6.c) this.target;
                String sessionId = (String)this.payload;
                Map<String, String> attributes = (Map)this.extra1;
                List rolloutAssignments = (List)this.extra2;
                // holder.d_3 and holder.i_2 are read as the file store and the user-id reference.
                // The three writes below are independent of one another.
                l6.g fileStore = (l6.g)holder.d_3;
                AtomicMarkableReference<String> user = (AtomicMarkableReference)holder.i_2;

                // User data is written only when a userId is set. Attributes and rollout
                // assignments are written regardless, each only when its collection is non-empty.
                if (user.getReference() != null) {
                    String userId = (String)user.getReference();
                    File file = fileStore.a.u(sessionId, "user-data");
                    BufferedWriter bw = null;

                    try {
                        JSONObject jSONObject = new l6.f();
                        jSONObject.put("userId", userId);
                        String serialized = jSONObject.toString();
                        // The FileOutputStream opens without append, so each run replaces the
                        // userId previously stored for this session.
                        bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), l6.g.b));
                        bw.write(serialized);
                        bw.flush();
                    } catch (Exception exc) {
                        // Serialization and file errors are logged and swallowed, so the attribute
                        // and rollout writes below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", exc);
                    } finally {
                        // Closing is left to j6.g.b in finally. That call also runs when bw is
                        // still null because opening the file failed.
                        j6.g.b(bw, "Failed to close user metadata file.");
                    }
                }

                if (!attributes.isEmpty()) {
                    fileStore.h(sessionId, attributes, false);
                }

                if (!rolloutAssignments.isEmpty()) {
                    fileStore.i(sessionId, rolloutAssignments);
                }
                break;
            }
            case 23:
                InMobiSdk.a((Context)this.target, (SdkInitializationListener)this.payload, (String)this.extra1, (JSONObject)this.extra2);
                break;
            case 24:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter)this.target, (JSONObject)this.payload, (NativeAdSmashListener)this.extra1, (String)this.extra2);
                break;
            case 25:
                LevelPlayNativeAd.b((LevelPlayNativeAd)this.target, (AdapterNativeAdData)this.payload, (AdapterNativeAdViewBinder)this.extra1, (AdInfo)this.extra2);
                break;
            case 26: {
                FirestoreClient firestoreClient = (FirestoreClient)this.target;
                Query query = (Query)this.payload;
                List<AggregateField> aggregateFields = (List)this.extra1;
                // tcs is the caller's completion source. At the end, the outcome of taskResult is
                // passed to it through b8.a_2.
                TaskCompletionSource tcs = (TaskCompletionSource)this.extra2;
                k0 remoteStore = firestoreClient.i.b;
                Task taskResult;
                // When remoteStore.h is false, no request is built and taskResult becomes a failed
                // task with code UNAVAILABLE.
                if (remoteStore.h) {
                    t_2 runAggregationQueryTransport = remoteStore.d;
                    g0_2 serializer = runAggregationQueryTransport.a;
                    com.google.firebase.firestore.core.h queryTarget;
                    // The query's target is computed lazily and cached on the query.
                    synchronized (query) {
                        if (query.d == null) {
                            query.d = query.k(query.a);
                        }
                        queryTarget = query.d;
                    }
                    b4_2 parsedQueryResult = serializer.k(queryTarget);
                    HashMap aliasMap = new HashMap();
                    q2_2 structuredAggregationQuery = x8.r2_2.d();
                    structuredAggregationQuery.b(parsedQueryResult.f());
                    ArrayList list2 = new ArrayList();
                    HashSet aliasesSet = new HashSet();
                    int index = 1;

                    // Each distinct fieldPath gets a sequential alias, and a repeat is skipped
                    // without using up a number. Example: fields a, b, a give aggregate_1 -> a and
                    // aggregate_2 -> b. aliasMap then travels to the continuation built at the
                    // end.
                    for (AggregateField aggregateField : aggregateFields) {
                        String fieldPath = aggregateField.a;
                        if (aliasesSet.contains(fieldPath)) {
                            continue;
                        }
                        aliasesSet.add(fieldPath);
                        int nextIndex = index + 1;
                        String alias = "aggregate_" + index;

                        aliasMap.put(alias, fieldPath);
                        k2 aggregation = p2_2.e();
                        h3_2 fieldReferenceBuilder = i3_2.e();
                        fieldReferenceBuilder.a(aggregateField.getFieldPath());
                        i3_2 fieldReference = (i3_2) fieldReferenceBuilder.build();
                        // Only count and average aggregates are built. Any other subtype passes
                        // the message to e1.a_2.e and returns from run before any request is sent.
                        if (aggregateField instanceof AggregateField.CountAggregateField) {
                            // A count carries no field reference; the reference built above is
                            // used only for averages.
                            aggregation.c(m2.b());
                        } else {
                            if (!(aggregateField instanceof AggregateField.AverageAggregateField)) {
                                e1.a_2.e("Unsupported aggregation");
                                return;
                            }

                            x8.i2 average = j2.c();
                            average.a(fieldReference);
                            aggregation.b((j2)average.build());
                        }

                        aggregation.a(alias);
                        list2.add((p2_2) aggregation.build());
                        index = nextIndex;
                    }

                    structuredAggregationQuery.a(list2);
                    x8.r2_2 structuredAggregationQuery2 = (x8.r2_2)structuredAggregationQuery.build();
                    c2_2 request = d2_2.e();
                    request.a(parsedQueryResult.e());
                    request.b(structuredAggregationQuery2);
                    b0 dataTransport = runAggregationQueryTransport.c;

                    // Lazily builds and caches the RunAggregationQuery method descriptor.
                    io.bidmachine.media3.exoplayer.source.p_2 methodDescriptor = c1.c_3;
                    if (methodDescriptor == null) {
                        // The field is read again under the c1.class lock, so a thread that loses
                        // the race reuses the descriptor the other thread stored instead of
                        // building a second one.
                        synchronized (c1.class) {
                            methodDescriptor = c1.c_3;
                            if (methodDescriptor == null) {
                                n_2 descriptorBuilder = io.bidmachine.media3.exoplayer.source.p_2.e();
                                // Builds a server-streaming descriptor for
                                // google.firestore.v1.Firestore/RunAggregationQuery, with rb.b_2
                                // wrappers made from the default request and response instances.
                                descriptorBuilder.e_3 = x0.SERVER_STREAMING;
                                descriptorBuilder.f_3 = io.bidmachine.media3.exoplayer.source.p_2.a("google.firestore.v1.Firestore",
                                        "RunAggregationQuery");
                                descriptorBuilder.b = true;
                                d2_2 defaultRequest = d2_2.d();
                                ExtensionRegistryLite registry = rb.c.a;
                                descriptorBuilder.c = new rb.b_2(defaultRequest);
                                g2_2 defaultResponse = g2_2.b();
                                descriptorBuilder.d = new rb.b_2(defaultResponse);
                                methodDescriptor = descriptorBuilder.d();
                                c1.c_3 = methodDescriptor;
                            }
                        }
                    }

                    d2_2 requestProto = (d2_2)request.build();
                    dataTransport.getClass();
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    p6.c componentHolder = dataTransport.d;
                    ((Task)componentHolder.c).continueWithTask(((AsyncQueue)componentHolder.d_3).a, new a3.g(2, componentHolder, methodDescriptor)).addOnCompleteListener(dataTransport.a.a, new a3.f(dataTransport, taskCompletionSource, requestProto, 6));
                    // The raw result is passed on runAggregationQueryTransport.b.a to a3.g kind 1,
                    // together with aliasMap.
                    taskResult = taskCompletionSource.getTask().continueWith(runAggregationQueryTransport.b.a, new a3.g(1, runAggregationQueryTransport, aliasMap));
                } else {
                    taskResult = Tasks.forException(new FirebaseFirestoreException("Failed to get result from server.", FirebaseFirestoreException.Code.UNAVAILABLE));
                }

                // The same b8.a_2 wrapper around tcs is registered for success and for failure, so
                // either outcome of taskResult reaches it, the UNAVAILABLE case included.
                taskResult.addOnSuccessListener(new b8.a_2(tcs)).addOnFailureListener(new b8.a_2(tcs));
                break;
            }
            case 27:
                com.chartboost.sdk.impl.d.a((Ad)this.target, (com.chartboost.sdk.impl.d) this.payload, (String)this.extra1, (String)this.extra2);
                break;
            default: {
                y2.a_2 transportRuntime = (y2.a_2)this.target;
                t2.i_2 transportContext = (t2.i_2)this.payload;
                String backendName = transportContext.a;
                q2.f callback = (q2.f) this.extra1;
                t2.h event = (t2.h)this.extra2;
                transportRuntime.getClass();
                java.util.logging.Logger logger = y2.a_2.f;

                try {
                    // Looks up the backend by the transport context's name. An unregistered name
                    // is reported to callback as an IllegalArgumentException instead of being
                    // thrown.
                    e backend = transportRuntime.c.a(backendName);
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        callback.c(new IllegalArgumentException(msg));
                    } else {
                        // The backend converts the event before scheduling, and callback.c(null)
                        // follows right after the task is handed to the scheduler.
                        t2.h t2EventPayload = ((r2.b_2)backend).a(event);
                        b3.c scheduler = transportRuntime.e;
                        a3.f scheduleTask = new a3.f(transportRuntime, transportContext, t2EventPayload);
                        ((a3.m_2) scheduler).k(scheduleTask);
                        callback.c(null);
                    }
                } catch (Exception exc) {
                    // Any exception from lookup, conversion or scheduling is logged and passed to
                    // callback rather than thrown out of run.
                    logger.warning("Error scheduling event " + exc.getMessage());
                    callback.c(exc);
                }
                break;
            }
        }

    }

    /**
     * Logs a fixed trace line through Logger.d, then starts the activity unless intent is null. A
     * null context with a non-null intent throws NullPointerException.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) {
            return;
        }
        context.startActivity(intent);

    }
}
