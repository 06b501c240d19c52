/*
 * Runs one deferred job chosen by kind and returns its result. Kind 3 hands out sequential alarm
 * ids kept in the work database. Kind 7 checks for a previous crash marker or native crash data.
 * Kind 9 loads stored JSON state from a file. The default branch fetches crash-reporting settings
 * over HTTP. Kind 0 installs the security provider, picks the top-priority channel provider,
 * builds a channel and stores derived call settings back into the ComponentHolder.
 */
package app.dispatch;

import android.content.Context;
import android.util.Log;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.firestore.util.AsyncQueue;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import app.crashlytics.ComponentHolder;
import app.crashlytics.SessionStore;
import calls.CallOptionKeys;
import calls.CallType;
import channel.ContextChannel;
import channel.ContextChannelBuilder;
import crash.CrashController;
import crash.CrashReporter;
import crash.SettingsFetcher;
import executors.QueueExecutor;
import jobs.Job;
import logging.LogUtil;
import requests.SettingsRequest;
import rpc.CallSettings;
import rpc.ChannelProvider;
import rpc.PriorityComparator;
import rpc.ProviderPriority;
import rpc.ProviderRegistry;
import rpc.RpcChannel;
import rpc.ServiceLoading;
import settings.SettingsCall;
import storage.JsonFileStore;
import storage.StoredState;
import tasks.QueuedTask;
import threading.ThreadChecks;
import transport.TransportChannelBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NavigableSet;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callable whose work is selected by {@code kind} and applied to {@code target}.
 */
public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds the store's monitor for the whole read.
     */
    private Object loadFromFile() throws IOException {
        JsonFileStore store = (JsonFileStore) this.target;
        synchronized (store) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = store.context.openFileInput(store.fileName);
                // The buffer is sized from available() and filled by a single read.
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes, 0, bytes.length);
                // The bytes are decoded as UTF-8 before JSON parsing.
                StoredState state = StoredState.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                fileInputStream.close();
                return state;
            } catch (JSONException | FileNotFoundException e) {
                // A missing or malformed file yields no stored state.
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                // Callers must handle a null result.
                return null;
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                // Any other failure, including an IOException from the read, is rethrown after the
                // stream is closed.
                throw th;
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        // The default label sits between cases, but Java matches labels in any order, so kind 0
        // still reaches its own case. Default handles negatives and kinds 10 and up.
        switch (this.kind) {
            case 1:
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) this.target;
                return new JavaScriptReplyProxyImpl(jsReplyProxyBoundaryInterface);

            case 2:
                WebViewRendererBoundaryInterface webViewRendererBoundaryInterface = (WebViewRendererBoundaryInterface) this.target;
                WebViewRenderProcessImpl webViewRenderProcessImpl = new WebViewRenderProcessImpl();
                webViewRenderProcessImpl.a = webViewRendererBoundaryInterface;
                return webViewRenderProcessImpl;

            case 3:
                WorkDatabase workDatabase = ((IdGenerator) this.target).workDatabase;
                Long id = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // An absent stored value counts as 0.
                int current = id != null ? id.intValue() : 0;
                // Wraps around to 0 once the id reaches Integer.MAX_VALUE.
                int next = current != Integer.MAX_VALUE ? current + 1 : 0;
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) next));
                // The id read from the database is returned, and its successor is stored. For
                // example, stored 5 returns 5 and stores 6; stored Integer.MAX_VALUE returns that
                // value and stores 0.
                return Integer.valueOf(current);

            case 4:
                ((Runnable) this.target).run();
                // Kinds 4 and 5 only run the target, so the callable yields null.
                return null;

            case 5:
                ((QueuedTask) this.target).run();
                return null;

            case 6:
                return UnclosedAdDetector.b((UnclosedAdDetector) this.target);

            case 7:
                CrashReporter reporter = (CrashReporter) this.target;
                CrashController controller = reporter.controller;
                controller.getClass();
                // Throws unless the caller is on a background thread, because the branch then
                // touches files.
                ThreadChecks.checkBackgroundThread();
                io.bidmachine.media3.exoplayer.b0 crashMarker = controller.crashMarker;
                ComponentHolder markerStore = (ComponentHolder) crashMarker.d_3;
                String markerName = (String) crashMarker.c_3;
                markerStore.getClass();
                // The marker is the file markerName inside the directory held in
                // markerStore.tertiary.
                boolean markerExists = new File((File) markerStore.tertiary, markerName).exists();
                if (markerExists) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    ComponentHolder markerHolder = (ComponentHolder) crashMarker.d_3;
                    markerHolder.getClass();
                    // Deleting the marker means a later call sees it only if it is written again,
                    // so a found marker reports true once.
                    new File((File) markerHolder.tertiary, markerName).delete();
                    return Boolean.TRUE;
                } else {
                    // With no marker, the result is true only if at least one session id exists
                    // and the native component reports crash data. The first id of the sorted set
                    // is used.
                    NavigableSet sessionIds = ((SessionStore) controller.sessionHolder.store).sessionIds();
                    String sessionId = !sessionIds.isEmpty() ? (String) sessionIds.first() : null;
                    if (sessionId != null && controller.nativeComponent.hasCrashData()) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;

            case 8:
                return ((Job) this.target).execute();

            case 9:
                return loadFromFile();

            default:
                SettingsFetcher fetcher = (SettingsFetcher) this.target;
                io.bidmachine.iab.mraid.h wrapper = (io.bidmachine.iab.mraid.h) fetcher.source;
                SettingsCall settingsCall = (SettingsCall) wrapper.f_3;
                SettingsRequest settingsRequest = (SettingsRequest) wrapper.b;
                String url = settingsCall.url;
                // Asserts that the current thread may block before the request is built and sent.
                ThreadChecks.checkBlockingThread();
                try {
                    HashMap params = SettingsCall.queryParams(settingsRequest);
                    io.bidmachine.rendering.utils.a_2 request = new io.bidmachine.rendering.utils.a_2(url, params);
                    // These fixed headers are set before applyHeaders adds the request-specific
                    // ones.
                    request.c("User-Agent", "Crashlytics Android SDK/20.0.4");
                    request.c("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    SettingsCall.applyHeaders(request, settingsRequest);
                    String requestMessage = "Requesting settings from ".concat(url);
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null);
                    }
                    String paramsMessage = "Settings query params were: " + params;
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null);
                    }
                    // The raw response from b is parsed by the settings call. An IOException is
                    // logged, and null tells the caller the fetch failed.
                    return settingsCall.parseResponse(request.b());
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                    return null;
                }

            case 0:
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                Context context = (Context) componentHolder.quinary;
                com.google.android.exoplayer2.video.spherical.a_2 hostInfo = (com.google.android.exoplayer2.video.spherical.a_2) componentHolder.senary;
                try {
                    // A failure to install the provider is logged at level 2, and the channel is
                    // still built.
                    ProviderInstaller.installIfNeeded(context);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IllegalStateException e) {
                    LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                String testHost = (String) hostInfo.f;
                Logger logger = ProviderRegistry.logger;
                ProviderRegistry registry;
                // Builds the shared provider registry on first use, sorted by descending priority.
                synchronized (ProviderRegistry.class) {
                    // The check runs under the class lock, so the registry is built only once even
                    // when several threads reach here together.
                    if (ProviderRegistry.instance == null) {
                        List found = ServiceLoading.loadAll(ChannelProvider.class, ProviderRegistry.hardcodedClasses(),
                                ChannelProvider.class.getClassLoader(), new ProviderPriority(7));
                        ProviderRegistry.instance = new ProviderRegistry();
                        for (ChannelProvider foundProvider : (List<ChannelProvider>) found) {
                            ProviderRegistry.logger.fine("Service loader found " + foundProvider);
                            ProviderRegistry currentRegistry = ProviderRegistry.instance;
                            synchronized (currentRegistry) {
                                foundProvider.getClass();
                                currentRegistry.allProviders.add(foundProvider);
                            }
                        }
                        ProviderRegistry createdRegistry = ProviderRegistry.instance;
                        synchronized (createdRegistry) {
                            ArrayList sorted = new ArrayList<>(createdRegistry.allProviders);
                            // The reversed PriorityComparator puts the highest priority first, so
                            // index 0 below is the preferred provider.
                            Collections.sort(sorted, Collections.reverseOrder(new PriorityComparator()));
                            createdRegistry.sortedProviders = Collections.unmodifiableList(sorted);
                        }
                    }
                    registry = ProviderRegistry.instance;
                }
                List providers;
                synchronized (registry) {
                    providers = registry.sortedProviders;
                }
                ChannelProvider provider = providers.isEmpty() ? null : (ChannelProvider) providers.get(0);
                if (provider == null) {
                    // With no provider registered, no channel can be built, so the call throws
                    // instead of returning.
                    throw new com.google.gson.r_2("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
                }
                TransportChannelBuilder builder = new TransportChannelBuilder(testHost);
                // Negotiation type is set to 2 only when c is false; otherwise the builder's
                // default stays.
                if (!hostInfo.c) {
                    builder.negotiationType = 2;
                }
                builder.keepAliveTimeNanos = 30000000000L;
                // Math.max(30000000000, 10000000000) gives 30000000000 ns, so keepalive is 30 s
                // before the ceiling check.
                builder.keepAliveTimeNanos = Math.max(30000000000L, 10000000000L);
                // Values at or above the ceiling mean keepalive never expires.
                if (builder.keepAliveTimeNanos >= TransportChannelBuilder.keepAliveCeiling) {
                    builder.keepAliveTimeNanos = Long.MAX_VALUE;
                }
                ContextChannelBuilder contextBuilder = new ContextChannelBuilder(builder);
                contextBuilder.context = context;
                RpcChannel rpcChannel = contextBuilder.build();
                ((AsyncQueue) componentHolder.secondary).a(new ChannelTask(componentHolder, (ContextChannel) rpcChannel, 0));
                // The settings are layered in three steps: async call type, then the credentials
                // from septenary, then the queue's executor. Each builder starts from the previous
                // result.
                CallSettings callSettings = CallSettings.DEFAULT.withOption(CallOptionKeys.callTypeKey, CallType.ASYNC);
                AuthCredentials credentials = (AuthCredentials) componentHolder.septenary;
                io.bidmachine.rendering.internal.b0 optionsBuilder = CallSettings.toBuilder(callSettings);
                optionsBuilder.c = credentials;
                CallSettings credentialSettings = new CallSettings(optionsBuilder);
                QueueExecutor executor = ((AsyncQueue) componentHolder.secondary).a;
                io.bidmachine.rendering.internal.b0 executorBuilder = CallSettings.toBuilder(credentialSettings);
                executorBuilder.b = executor;
                // The final call settings replace componentHolder.tertiary for later calls on this
                // channel.
                componentHolder.tertiary = new CallSettings(executorBuilder);
                LogUtil.log(1, "GrpcCallProvider", "Channel successfully reset.");
                return rpcChannel;
        }
    }
}
