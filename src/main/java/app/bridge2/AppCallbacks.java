/*
 * Bundles many unrelated callbacks in one object, and the constructor's int is stored as type; in
 * every switch shown here each case gives the same result, so behaviour does not vary with type.
 * It reads whole HTTP bodies into bytes, acts as a chunk iterator with no chunks, turns a failed
 * task into a FirebaseAuthException, runs a preload on the main dispatcher, reads the wall clock,
 * supplies a thread pool, checks command arguments, parses settings JSON and picks subtitle
 * parsers by MIME type. The three format methods share one list of nine MIME types, so checking c
 * first keeps n and k off their failure path.
 */
package app.bridge2;

import app.clock.Clock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.grpc.SharedResource;
import app.grpc.ThreadFactories;
import app.hooks.Hook;
import app.elbebex.AdsHelper;
import app.json.JsonValues;
import kotlin.Unit;
import app.nodes.NodeFactory;
import app.settings.Settings;
import app.settings.SettingsParser;
import app.task.TaskCoroutine;
import callbacks.Preconditions2;

import android.content.Context;

import com.explorestack.protobuf.c5;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;

import io.bidmachine.iab.mraid.q_2;
import io.bidmachine.iab.mraid.x_2;
import io.bidmachine.media3.container.l_2;
import io.bidmachine.media3.exoplayer.audio.g;
import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.media3.exoplayer.hls.playlist.n_2;
import io.bidmachine.media3.exoplayer.hls.playlist.r_2;
import io.bidmachine.media3.exoplayer.source.chunk.k_2;
import io.bidmachine.media3.exoplayer.upstream.o_2;
import io.bidmachine.media3.extractor.f;
import io.bidmachine.media3.extractor.text.j_2;
import io.bidmachine.media3.extractor.text.pgs.PgsParser;
import io.bidmachine.media3.extractor.text.vobsub.VobsubParser;
import io.bidmachine.media3.extractor.text.ttml.e;
import io.bidmachine.media3.extractor.v_2;
import io.bidmachine.models.h;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppCallbacks implements Clock, c5, MediaChunkIterator, Continuation, Hook, h, OnUserEarnedRewardListener, q_2, r_2, k_2, f, j_2, io.bidmachine.util.network.f, io.bidmachine.utils.log.a_2, SharedResource, SettingsParser {
    /**
     * Set once by the constructor; Handlers builds an instance with 0.
     */
    public final int type;

    /**
     * Reads the whole body into memory. If reading throws, the finally block hands the stream and
     * the error to NodeFactory.closeFinally before the error propagates; on success the stream is
     * closed on the normal path below, so it is closed either way.
     */
    @Override
    public Object b(HttpURLConnection urlConnection) throws IOException {
        InputStream inputStream = urlConnection.getInputStream();
        byte[] bytes;
        try {
            bytes = JsonValues.readBytes(inputStream);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                NodeFactory.closeFinally(inputStream, th);
            }
        }
        inputStream.close();
        return bytes;
    }

    public AppCallbacks(int i) {
        this.type = i;
    }

    /**
     * Reports no chunks: next always returns false and isEnded always true, so a caller following
     * the iterator contract does not reach the chunk getters, which throw NoSuchElementException
     * because there is no current chunk.
     */
    @Override
    public final boolean next() {
        switch (this.type) {
            case 7:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean isEnded() {
        switch (this.type) {
            case 7:
                return true;
            default:
                return true;
        }
    }

    private void ignoreRewardRevoked(RewardItem rewardItem) {
    }

    private void ignoreRewardGranted(RewardItem rewardItem) {
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int type = this.type;
    }

    @Override
    public final long getChunkStartTimeUs() {
        switch (this.type) {
            case 7:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final long getChunkEndTimeUs() {
        switch (this.type) {
            case 7:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final DataSpec getDataSpec() {
        throw new NoSuchElementException();
    }

    @Override
    public final void reset() {
    }

    /**
     * Identity mapping: 5000000 in gives 5000000 back.
     */
    @Override
    public final long timeUsToTargetTime(long j) {
        return j;
    }

    @Override
    public final void p(io.bidmachine.utils.lazy.b_2 context) {
    }

    @Override
    public final void f(Object key, io.bidmachine.utils.lazy.b_2 context) {
    }

    @Override
    public final void s(Object key, io.bidmachine.utils.lazy.b_2 context) {
    }

    @Override
    public final void r(io.bidmachine.utils.lazy.b_2 context) {
    }

    /**
     * Success yields a completed task with a null result. On failure, the exception's message, or
     * an empty string when the task holds no exception, goes through zzac.zzb and becomes the
     * message of a FirebaseAuthException with code INTERNAL_ERROR, returned as a failed task.
     */
    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Throwable exception = task.getException();
        String message = exception != null ? exception.getMessage() : "";
        return Tasks.forException(new FirebaseAuthException("INTERNAL_ERROR", zzac.zzb(message)));
    }

    @Override
    public final void t(Object key, io.bidmachine.utils.lazy.b_2 context) {
    }

    /**
     * Runs the preload task on the main dispatcher under the coroutine calling convention: if
     * withContext suspends, the COROUTINE_SUSPENDED marker goes back so the caller resumes later
     * through preloadState; otherwise the task's own result is dropped and Unit is returned.
     */
    public final Object launchPreload(Context context, String placementId, kotlin.coroutines.Continuation preloadState) {
        // Reading the field makes sure the dispatchers are initialised.
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        TaskCoroutine task = new TaskCoroutine(16, context, placementId);
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (scope, cont) -> task.invoke(cont), preloadState);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Wall-clock milliseconds since the epoch for every type.
     */
    @Override
    public final long getTime() {
        switch (this.type) {
            case 12:
                return System.currentTimeMillis();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * Each call makes a new unbounded cached pool whose threads are named from the grpc-okhttp-%d
     * pattern; release it through closeExecutor.
     */
    @Override
    public final Object createExecutor() {
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
    }

    /**
     * Expects the object from createExecutor; anything not an ExecutorService fails the cast.
     * shutdown refuses new work but lets submitted tasks finish.
     */
    @Override
    public final void closeExecutor(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    /**
     * These logging callbacks discard everything they receive.
     */
    @Override
    public final void o(String tag) {
    }

    @Override
    public final void l(io.bidmachine.utils.log.c entry) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void d(Throwable th) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void d(Object obj, String str) {
    }

    @Override
    public final void e(Object obj, Throwable th) {
    }

    /**
     * Checks only that a named command carries its required keys, not their values. Example:
     * setOrientationProperties with just forceOrientation returns false, and setResizeProperties
     * needs all six keys. Unlisted actions pass, and a null action throws NullPointerException
     * from the string switch.
     */
    @Override
    public final boolean a(String action, HashMap args) {
        switch (action) {
            case "playVideo":
            case "open":
            case "storePicture":
                return args.containsKey("url");
            case "openPrivacySheet":
                return args.containsKey("data");
            case "createCalendarEvent":
                return args.containsKey("eventJSON");
            case "setOrientationProperties":
                return args.containsKey("allowOrientationChange") && args.containsKey("forceOrientation");
            case "setResizeProperties":
                return args.containsKey("width") && args.containsKey("height") && args.containsKey("offsetX") && args.containsKey("offsetY") && args.containsKey("customClosePosition") && args.containsKey("allowOffscreen");
            case "useCustomClose":
                return args.containsKey("useCustomClose");
            default:
                return true;
        }
    }

    /**
     * Fills a default for each optional field: version 0, cache duration 3600 seconds, upload rate
     * 10.0 per minute, backoff base 1.2, step 60 seconds. The features object is required;
     * getJSONObject throws JSONException when it is absent.
     */
    @Override
    public final Settings parseSettings(AdsHelper modifier, JSONObject json) throws JSONException {
        l_2 sessionSettings;
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDurationSeconds = json.optInt("cache_duration", 3600);
        double uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (json.has("session")) {
            int maxCustomEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionSettings = new l_2(maxCustomEvents);
        } else {
            // With no session object, reading from an empty JSONObject yields the default of 8.
            int maxCustomEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionSettings = new l_2(maxCustomEvents);
        }
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        g features = new g(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at is used as given; otherwise expiry is now plus cache_duration in
        // milliseconds, so 3600 gives now + 3600000. Multiplying by 1000L keeps the product in
        // long arithmetic, so large durations do not overflow int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : (cacheDurationSeconds * 1000L) + System.currentTimeMillis();
        return new Settings(expiresAt, sessionSettings, features, uploadRatePerMinute, backoffBase, backoffStepSeconds);
    }

    /**
     * Creates a fresh parser on each call, chosen by the format's MIME type, and several receive
     * the format's q list. A null or unlisted type goes to Preconditions2.fail with an Unsupported
     * MIME type message; null is returned only if that call returns.
     */
    @Override
    public final io.bidmachine.media3.extractor.text.l_2 n(io.bidmachine.media3.common.q_2 format) {
        String str = format.n;
        List list = format.q;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return new io.bidmachine.media3.extractor.text.dvb.f(list);
                case "application/pgs":
                    return new PgsParser();
                case "application/x-mp4-vtt":
                    return new v_2(1);
                case "text/vtt":
                    return new b0(12);
                case "application/x-quicktime-tx3g":
                    return new io.bidmachine.media3.extractor.text.tx3g.a_2(list);
                case "text/x-ssa":
                    return new io.bidmachine.media3.extractor.text.ssa.b_2(list);
                case "application/vobsub":
                    return new VobsubParser(list);
                case "application/x-subrip":
                    return new io.bidmachine.media3.extractor.text.subrip.a_2();
                case "application/ttml+xml":
                    return new e();
                default:
                    break;
            }
        }
        Preconditions2.fail(androidx.compose.foundation.layout.a_2.C("Unsupported MIME type: ", str));
        return null;
    }

    /**
     * Gives 1 for text/vtt, text/x-ssa, application/x-subrip and application/ttml+xml and 2 for
     * the other five supported types; other or null types fail as in n, with 0 returned only if
     * the failure returns.
     */
    @Override
    public final int k(io.bidmachine.media3.common.q_2 format) {
        String str = format.n;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return 2;
                case "application/pgs":
                    return 2;
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                    return 1;
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        Preconditions2.fail(androidx.compose.foundation.layout.a_2.C("Unsupported MIME type: ", str));
        return 0;
    }

    /**
     * True exactly for the nine types n and k accept; Objects.equals lets a null type yield false
     * instead of throwing.
     */
    @Override
    public final boolean c(io.bidmachine.media3.common.q_2 format) {
        String mimeType = format.n;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    /**
     * m builds from the fixed n_2.n with null as the second argument, while i passes both given
     * values through.
     */
    @Override
    public final o_2 m() {
        return new io.bidmachine.media3.exoplayer.hls.playlist.q_2(n_2.n, null);
    }

    @Override
    public final o_2 i(n_2 playlist, io.bidmachine.media3.exoplayer.hls.playlist.k_2 playlistInfo) {
        return new io.bidmachine.media3.exoplayer.hls.playlist.q_2(playlist, playlistInfo);
    }

    /**
     * Membership test against the collection held in x_2.a.
     */
    @Override
    public final boolean q(String str) {
        return x_2.a.contains(str);
    }

    @Override
    public final String h(String url) {
        return url.substring(8);
    }

    @Override
    public final void w() {
    }
}
