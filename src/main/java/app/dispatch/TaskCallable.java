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
    /**
     * Picks the branch of call(). Each value expects target to be a specific type, and any other
     * type fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Parameters come in the order (target, kind), the reverse of the field order.
     */
    public TaskCallable(Object self, int hint) {
        this.kind = hint;
        this.target = self;
    }

    /**
     * Holds the store's monitor for the whole read, so loads that lock the same store object run
     * one at a time.
     */
    private Object loadFromFile() throws IOException {
        JsonFileStore store = (JsonFileStore) this.target;
        synchronized (store) {
            FileInputStream file_input_stream = null;
            try {
                file_input_stream = store.context.openFileInput(store.fileName);
                // The buffer length comes from available(), and the bytes are decoded as UTF-8
                // JSON.
                byte[] bytes = new byte[file_input_stream.available()];
                file_input_stream.read(bytes, 0, bytes.length);
                StoredState state = StoredState.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                file_input_stream.close();
                return state;
            } catch (JSONException | FileNotFoundException e) {
                // A missing or malformed file yields no stored state.
                if (file_input_stream != null) {
                    file_input_stream.close();
                }
                return null;
            } catch (Throwable th) {
                // Any other failure still closes the stream before it is rethrown to the caller.
                if (file_input_stream != null) {
                    file_input_stream.close();
                }
                throw th;
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        // Case 0 still matches even though it is written after default. Every value outside 0 to 9
        // runs the settings fetch.
        switch (this.kind) {
            case 1:
                JsReplyProxyBoundaryInterface js_reply_proxy_boundary_interface = (JsReplyProxyBoundaryInterface) this.target;
                return new JavaScriptReplyProxyImpl(js_reply_proxy_boundary_interface);

            case 2:
                WebViewRendererBoundaryInterface web_view_renderer_boundary_interface = (WebViewRendererBoundaryInterface) this.target;
                WebViewRenderProcessImpl web_view_render_process_impl = new WebViewRenderProcessImpl();
                web_view_render_process_impl.a = web_view_renderer_boundary_interface;
                return web_view_render_process_impl;

            case 3:
                WorkDatabase work_database = ((IdGenerator) this.target).workDatabase;
                // Returns the stored counter and stores the following id for the next caller. With
                // no stored value, the first id is 0. For example, a stored 41 returns 41 and
                // stores 42.
                Long id = work_database.preferenceDao().getLongValue("next_alarm_manager_id");
                int current = id != null ? id.intValue() : 0;
                // Wraps around to 0 once the id reaches Integer.MAX_VALUE.
                int next = current != Integer.MAX_VALUE ? current + 1 : 0;
                work_database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) next));
                return Integer.valueOf(current);

            case 4:
                ((Runnable) this.target).run();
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
                // Checking and deleting the marker file touches the disk, so this must not run on
                // the main thread.
                ThreadChecks.checkBackgroundThread();
                io.bidmachine.media3.exoplayer.b0 crash_marker = controller.crashMarker;
                ComponentHolder marker_store = (ComponentHolder) crash_marker.d_3;
                String marker_name = (String) crash_marker.c_3;
                marker_store.getClass();
                // A marker file left in the marker directory reports a previous crash. Once found,
                // it is deleted, so a later check without a new marker falls through to the
                // session test.
                boolean marker_exists = new File((File) marker_store.tertiary, marker_name).exists();
                if (marker_exists) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    ComponentHolder marker_holder = (ComponentHolder) crash_marker.d_3;
                    marker_holder.getClass();
                    new File((File) marker_holder.tertiary, marker_name).delete();
                    return Boolean.TRUE;
                } else {
                    // With no marker, only the first id from sessionIds() is used. Native crash
                    // data counts only when at least one session exists.
                    NavigableSet session_ids = ((SessionStore) controller.sessionHolder.store).sessionIds();
                    String session_id = !session_ids.isEmpty() ? (String) session_ids.first() : null;
                    if (session_id != null && controller.nativeComponent.hasCrashData()) {
                        return Boolean.TRUE;
                    }
                }
                // Reached when there is no marker and either there are no sessions or there is no
                // native crash data.
                return Boolean.FALSE;

            case 8:
                return ((Job) this.target).execute();

            case 9:
                return loadFromFile();

            default:
                // This is the network settings fetch. checkBlockingThread comes first because the
                // request below blocks.
                SettingsFetcher fetcher = (SettingsFetcher) this.target;
                io.bidmachine.iab.mraid.h wrapper = (io.bidmachine.iab.mraid.h) fetcher.source;
                SettingsCall settings_call = (SettingsCall) wrapper.f_3;
                SettingsRequest mParams = (SettingsRequest) wrapper.b;
                String mUrl = settings_call.url;
                ThreadChecks.checkBlockingThread();
                try {
                    HashMap params = SettingsCall.queryParams(mParams);
                    io.bidmachine.rendering.utils.a_2 request = new io.bidmachine.rendering.utils.a_2(mUrl, params);
                    // These fixed headers are set before applyHeaders adds the ones taken from the
                    // request parameters.
                    request.c("User-Agent", "Crashlytics Android SDK/20.0.4");
                    request.c("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    SettingsCall.applyHeaders(request, mParams);
                    String request_message = "Requesting settings from ".concat(mUrl);
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", request_message, null);
                    }
                    String params_message = "Settings query params were: " + params;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", params_message, null);
                    }
                    return settings_call.parseResponse(request.b());
                } catch (IOException e) {
                    // An IOException is logged and turned into a null result, so callers get null
                    // rather than an exception.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                    return null;
                }

            case 0:
                ComponentHolder component_holder = (ComponentHolder) this.target;
                Context context = (Context) component_holder.quinary;
                com.google.android.exoplayer2.video.spherical.a_2 host_info = (com.google.android.exoplayer2.video.spherical.a_2) component_holder.senary;
                try {
                    // A failure to update the security provider is only logged, and channel setup
                    // continues without it.
                    ProviderInstaller.installIfNeeded(context);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IllegalStateException e) {
                    LogUtil.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                String test_host = (String) host_info.f;
                Logger logger = ProviderRegistry.logger;
                ProviderRegistry registry;
                // Builds the shared provider registry on first use, sorted by descending priority.
                synchronized (ProviderRegistry.class) {
                    // The null check and the build both happen under the class lock, so only one
                    // registry is ever created and published.
                    if (ProviderRegistry.instance == null) {
                        List found = ServiceLoading.loadAll(ChannelProvider.class, ProviderRegistry.hardcodedClasses(),
                                ChannelProvider.class.getClassLoader(), new ProviderPriority(7));
                        ProviderRegistry.instance = new ProviderRegistry();
                        for (ChannelProvider found_provider : (List<ChannelProvider>) found) {
                            ProviderRegistry.logger.fine("Service loader found " + found_provider);
                            ProviderRegistry current_registry = ProviderRegistry.instance;
                            synchronized (current_registry) {
                                found_provider.getClass();
                                current_registry.allProviders.add(found_provider);
                            }
                        }
                        ProviderRegistry created_registry = ProviderRegistry.instance;
                        synchronized (created_registry) {
                            ArrayList sorted = new ArrayList<>(created_registry.allProviders);
                            // The reverse order of PriorityComparator puts the highest-priority
                            // provider first, and get(0) below relies on that.
                            Collections.sort(sorted, Collections.reverseOrder(new PriorityComparator()));
                            created_registry.sortedProviders = Collections.unmodifiableList(sorted);
                        }
                    }
                    registry = ProviderRegistry.instance;
                }
                List providers;
                synchronized (registry) {
                    providers = registry.sortedProviders;
                }
                // An empty provider list gives null here, which turns into the exception below.
                ChannelProvider provider = providers.isEmpty() ? null : (ChannelProvider) providers.get(0);
                if (provider == null) {
                    throw new com.google.gson.r_2("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
                }
                TransportChannelBuilder builder = new TransportChannelBuilder(test_host);
                if (!host_info.c) {
                    builder.negotiationType = 2;
                }
                builder.keepAliveTimeNanos = 30000000000L;
                // Keepalive resolves to 30 000 000 000 ns (30 s), the larger of 30 s and 10 s.
                builder.keepAliveTimeNanos = Math.max(30000000000L, 10000000000L);
                // Values at or above the ceiling mean keepalive never expires.
                if (builder.keepAliveTimeNanos >= TransportChannelBuilder.keepAliveCeiling) {
                    builder.keepAliveTimeNanos = Long.MAX_VALUE;
                }
                ContextChannelBuilder context_builder = new ContextChannelBuilder(builder);
                context_builder.context = context;
                RpcChannel rpc_channel = context_builder.build();
                ((AsyncQueue) component_holder.secondary).a(new ChannelTask(component_holder, (ContextChannel) rpc_channel, 0));
                // The settings are built in layers: async call type, then credentials, then the
                // queue's executor. Each layer builds a new CallSettings from the one before.
                CallSettings call_settings = CallSettings.DEFAULT.withOption(CallOptionKeys.callTypeKey, CallType.ASYNC);
                AuthCredentials credentials = (AuthCredentials) component_holder.septenary;
                io.bidmachine.rendering.internal.b0 options_builder = CallSettings.toBuilder(call_settings);
                options_builder.c = credentials;
                CallSettings credential_settings = new CallSettings(options_builder);
                QueueExecutor executor = ((AsyncQueue) component_holder.secondary).a;
                io.bidmachine.rendering.internal.b0 executor_builder = CallSettings.toBuilder(credential_settings);
                executor_builder.b = executor;
                // Later calls read these settings from tertiary. This overwrites whatever the
                // holder kept there.
                component_holder.tertiary = new CallSettings(executor_builder);
                LogUtil.log(1, "GrpcCallProvider", "Channel successfully reset.");
                return rpc_channel;
        }
    }
}
