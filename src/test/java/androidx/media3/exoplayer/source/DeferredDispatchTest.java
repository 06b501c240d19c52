/*
 * Exercises ArgumentDispatchRunnable, DispatchCallable, ConvertingFunction and a set of small
 * runnables and disposables. The number passed to each one selects the job it runs. Each test
 * builds just the objects that job reads and then checks the side effects: started intents,
 * written files, task results, cleared statics and listener calls. Callback results go into one
 * shared list, so the order in which they are delivered is asserted as well. Robolectric supplies
 * the application, intents and main looper, and tests that post to the main thread idle the looper
 * before asserting.
 */
package androidx.media3.exoplayer.source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.AggregateField;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deferred callback dispatchers and their inline jobs (the SDKs that post them are played here). */
@RunWith(RobolectricTestRunner.class)
public class DeferredDispatchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    /**
     * Every value the callback reports is appended to results, so tests compare both the values
     * and their order.
     */
    private final io.bidmachine.util.c callback = results::add;

    @After
    public void resetDescriptor() {
        // The aggregation test leaves a method descriptor in this static slot; clearing it after
        // each test stops it leaking into later tests.
        x8.c1.c_3 = null;
    }

    private void click(String url) {
        // Every click uses the same objects, callback and number, so only the URL decides which
        // path is taken.
        new ArgumentDispatchRunnable(new io.bidmachine.nativead.MultiCallback(20), context, Uri.parse(url), callback, 21).run();
    }

    @Test
    public void adClickOpensTheOriginalUrlWithoutBmcpAndReportsTrue() {
        // Worked example: from a=1&bmcp=lraw_rcp&b=2&a=3 the bmcp pair is dropped and the rest
        // come out grouped by name as a=1&a=3&b=2, with both a values kept in their order.
        click("https://ads.example.test/c?a=1&bmcp=lraw_rcp&b=2&a=3");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://ads.example.test/c?a=1&a=3&b=2", started.getDataString());
        // The activity is started from the application context rather than an activity, which is
        // why FLAG_ACTIVITY_NEW_TASK is required.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(List.of(true), results);
    }

    @Test
    public void adClickWithoutLrawOrUrlTakesTheOtherPaths() {
        // An empty URL starts nothing and reports false at once.
        click("");
        assertEquals(List.of(false), results);
        // "lraw" without "rcp" keeps bmcp in the opened URL.
        click("https://ads.example.test/c?bmcp=lraw");
        assertEquals("https://ads.example.test/c?bmcp=lraw", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // A non-web URL without "lraw" is opened here and the result is posted to the main thread.
        click("market://details?id=x");
        // The true here comes from the lraw click, which reports directly; the market click's true
        // is posted and only shows up after the main looper is idled.
        assertEquals(List.of(false, true), results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true, true), results);
    }

    @Test
    public void crashlyticsUserDataIsWrittenOnlyWithAUserId() throws Exception {
        File root = Files.createTempDirectory("crashlytics").toFile();
        p6.c userMetadata = new p6.c();
        userMetadata.d_3 = new l6.g(root);
        // With no user id set, nothing is written to user-data, even for an empty key map and an
        // empty rollout list.
        new ArgumentDispatchRunnable(userMetadata, "s1", Collections.emptyMap(), Collections.emptyList(), 22).run();
        assertFalse(new File(root, "s1/user-data").exists());

        userMetadata.i_2.set("user-7", false);
        // Once a user id is set, user-data holds only that id, the key map lands in the keys file,
        // and an empty rollout list writes no rollouts-state file.
        new ArgumentDispatchRunnable(userMetadata, "s1", Map.of("level", "3"), Collections.emptyList(), 22).run();
        assertEquals("{\"userId\":\"user-7\"}", new String(Files.readAllBytes(new File(root, "s1/user-data").toPath()), StandardCharsets.UTF_8));
        assertEquals("3", new JSONObject(new String(Files.readAllBytes(new File(root, "s1/keys").toPath()), StandardCharsets.UTF_8)).getString("level"));
        assertFalse(new File(root, "s1/rollouts-state").exists());
    }

    /**
     * Wires the minimal object chain that the aggregation job walks, with one AsyncQueue shared by
     * the datastore and its parts; only the online flag varies between calls.
     */
    private static FirestoreClient client(boolean online) {
        FirestoreClient client = new FirestoreClient();
        client.i = new FirestoreClient.Components();
        client.i.b = new app.dispatch.k0();
        client.i.b.h = online;
        app.dispatch.t_2 datastore = new app.dispatch.t_2();
        datastore.a = new app.dispatch.g0_2("projects/p/databases/(default)");
        datastore.b = new com.google.firebase.firestore.util.AsyncQueue();
        datastore.c = new app.dispatch.b0();
        datastore.c.a = datastore.b;
        datastore.c.d = new p6.c();
        datastore.c.d.c = com.google.android.gms.tasks.Tasks.forResult("channel");
        datastore.c.d.d_3 = datastore.b;
        client.i.b.d = datastore;
        return client;
    }

    @Test
    public void aggregationFailsOfflineAndBuildsTheStreamingCallOnline() {
        TaskCompletionSource offline = new TaskCompletionSource();
        new ArgumentDispatchRunnable(client(false), new Query("rooms"), List.of(new AggregateField.CountAggregateField()), offline, 26).run();
        // The offline failure is delivered through the main looper, so the looper must be idled
        // before the task's exception can be read.
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseFirestoreException e = (FirebaseFirestoreException) offline.getTask().getException();
        assertEquals(FirebaseFirestoreException.Code.UNAVAILABLE, e.getCode());

        TaskCompletionSource online = new TaskCompletionSource();
        Query query = new Query("rooms");
        // Online, three fields including two counts build the query and a server-streaming
        // RunAggregationQuery call; with no response yet, the task stays incomplete.
        new ArgumentDispatchRunnable(client(true), query, List.of(new AggregateField.CountAggregateField(),
                new AggregateField.CountAggregateField(), new AggregateField.AverageAggregateField("score")), online, 26).run();
        assertNotNull(query.d);
        io.bidmachine.media3.exoplayer.source.p_2 descriptor = x8.c1.c_3;
        assertEquals("google.firestore.v1.Firestore/RunAggregationQuery", descriptor.fullMethodName);
        assertEquals(kb.x0.SERVER_STREAMING, descriptor.type);
        assertFalse(online.getTask().isComplete());

        AggregateField sum = new AggregateField("sum_score") { };
        // An AggregateField subclass that the job does not recognise is expected to end in an
        // AssertionError rather than a failed task.
        assertThrows(AssertionError.class, () -> new ArgumentDispatchRunnable(client(true), query, List.of(sum), new TaskCompletionSource(), 26).run());
    }

    @Test
    public void dataTransportSendNeedsARegisteredBackend() {
        // The executor runs submitted work inline, so each send completes before run() returns.
        y2.a_2 runtime = new y2.a_2(new a3.m_2(Runnable::run));
        List<Object> outcomes = new ArrayList<>();
        q2.f scheduled = error -> outcomes.add(error == null ? "scheduled" : error.getMessage());
        t2.h event = new t2.h("payload");
        new ArgumentDispatchRunnable(runtime, new t2.i_2("cct"), scheduled, event, 99).run();
        runtime.c.backends.put("cct", new r2.b_2());
        // The first send happens before the backend is registered and reports the error text;
        // after registration the same send is scheduled and the event is delivered unchanged.
        new ArgumentDispatchRunnable(runtime, new t2.i_2("cct"), scheduled, event, 99).run();
        assertEquals(List.of("Transport backend 'cct' is not registered", "scheduled"), outcomes);
        assertSame(event, runtime.delivered.get(0)[1]);
    }

    @Test
    public void audioTrackReleaseShutsTheSharedExecutorWithTheLastRelease() {
        android.media.AudioTrack track = new android.media.AudioTrack(3, 44100, 4, 2, 4096, 1);
        // Seeded with 2, the first release leaves the shared executor running; the second shuts it
        // down, clears the static slot and leaves the track uninitialized.
        io.bidmachine.media3.exoplayer.audio.y_2.l0 = 2;
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        io.bidmachine.media3.exoplayer.audio.y_2.k0 = executor;
        Handler handler = new Handler(Looper.getMainLooper());
        new ArgumentDispatchRunnable(track, new io.bidmachine.v1_2(), handler, null, 20).run();
        assertFalse(executor.isShutdown());
        new ArgumentDispatchRunnable(track, null, handler, null, 20).run();
        assertTrue(executor.isShutdown());
        assertNull(io.bidmachine.media3.exoplayer.audio.y_2.k0);
        assertEquals(android.media.AudioTrack.STATE_UNINITIALIZED, track.getState());
    }

    @Test
    public void fileWriteAndLocalFirestoreReads() throws Exception {
        // Job 4 serialises the entry to JSON and writes it to the named file in the app's files
        // directory.
        new androidx.media3.datasource.DispatchCallable(4, new store.FileStore(new store.StorageFile(context, "state.json")), new store.Entry(new JSONObject().put("v", 1))).call();
        assertEquals("{\"v\":1}", new String(Files.readAllBytes(context.getFileStreamPath("state.json").toPath()), StandardCharsets.UTF_8));

        sync.DocumentCache documents = new sync.DocumentCache();
        sync.OverlayCache overlays = new sync.OverlayCache();
        com.google.firebase.firestore.model.DocumentKey key = new com.google.firebase.firestore.model.DocumentKey("rooms/1");
        model.Document cached = new model.Document(key);
        documents.documents.put(key, cached);
        FirestoreClient client = new FirestoreClient();
        client.g = new com.google.firebase.firestore.local.LocalStore(new sync.LocalDocuments(documents, overlays));
        // With no overlay, the cached document is returned as is and is not marked as having local
        // mutations.
        assertSame(cached, new androidx.media3.datasource.DispatchCallable(6, client, key).call());
        assertFalse(cached.hasLocalMutations);

        overlays.overlays.put(key, new mutation.Overlay(new mutation.PatchMutation()));
        // A patch overlay is applied onto the same cached object, which is then marked as having
        // local mutations.
        assertSame(cached, new androidx.media3.datasource.DispatchCallable(6, client, key).call());
        assertTrue(cached.hasLocalMutations);
        // A set or delete overlay starts from an empty document instead of the cached one.
        overlays.overlays.put(key, new mutation.Overlay(new mutation.Mutation()));
        model.Document replaced = (model.Document) new androidx.media3.datasource.DispatchCallable(6, client, key).call();
        assertTrue(replaced != cached && replaced.hasLocalMutations);
        // Job 5 is expected to return a non-null result even when its second argument is null.
        assertNotNull(new androidx.media3.datasource.DispatchCallable(5, client, null).call());
    }

    @Test
    public void trackGroupsRoundTripThroughBundles() {
        TrackGroup group = new TrackGroup("g1", 2, new Format("v1", "video/avc"), new Format("v2", "video/hevc"));
        // Mode 3 turns the group into a Bundle and mode 4 rebuilds it, keeping the id, the type
        // and the formats in order; mode 2 returns only the type.
        Bundle bundle = (Bundle) new ConvertingFunction(3).apply(group);
        TrackGroup back = (TrackGroup) new ConvertingFunction(4).apply(bundle);
        assertEquals("g1", back.id);
        assertEquals(2, back.type);
        assertEquals("video/hevc", back.formats[1].sampleMimeType);
        assertEquals(2, new ConvertingFunction(2).apply(group));
    }

    @Test
    public void lifecycleGlue() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        // Back dispatcher: on ON_CREATE the activity's invoker is stored and the callback registered.
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> results.add("back"));
        dispatcher.g = true;
        // Any event other than ON_CREATE leaves the dispatcher untouched.
        new androidx.activity.BackInvokedDispatcherObserver(activity, dispatcher).onStateChanged(null, Lifecycle.Event.ON_START);
        assertNull(dispatcher.e);
        new androidx.activity.BackInvokedDispatcherObserver(activity, dispatcher).onStateChanged(null, Lifecycle.Event.ON_CREATE);
        assertSame(activity.getOnBackInvokedDispatcher(), dispatcher.e);
        assertTrue(dispatcher.registered);

        activity.viewModelStore.put("vm", new Object());
        new androidx.activity.ComponentActivityObserver(activity, 1).onStateChanged(null, Lifecycle.Event.ON_STOP);
        // Neither ON_STOP call clears the view model store; only ON_DESTROY passed through mode 1
        // empties it.
        new androidx.activity.ComponentActivityObserver(activity, 0).onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertEquals(1, activity.viewModelStore.size());
        new androidx.activity.ComponentActivityObserver(activity, 1).onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        assertTrue(activity.viewModelStore.isEmpty());

        ComponentActivity.ReportFullyDrawnExecutorImpl executor = new ComponentActivity.ReportFullyDrawnExecutorImpl();
        executor.c = () -> results.add("drawn");
        new androidx.activity.ComponentRunnable(executor, 0).run();
        // The second run adds no further "drawn" entry, so the stored command fires once.
        new androidx.activity.ComponentRunnable(executor, 0).run();
        FullyDrawnReporter reporter = new FullyDrawnReporter(new androidx.activity.ComponentActivity$fullyDrawnReporter$2$1(activity));
        reporter.d = 1;
        // While the field set to 1 stays non-zero, the run does not set the reporter's flag; once
        // it is 0, the same run sets it.
        new androidx.activity.ComponentRunnable(reporter, 1).run();
        assertFalse(reporter.f);
        reporter.d = 0;
        new androidx.activity.ComponentRunnable(reporter, 1).run();
        assertTrue(reporter.f);
        assertEquals(List.of("drawn"), results);
    }

    @Test
    public void audioAndVideoEventsReachTheirListeners() {
        androidx.media3.exoplayer.audio.AudioRendererEventListener audio = new androidx.media3.exoplayer.audio.AudioRendererEventListener() {
            @Override public void onAudioPositionAdvancing(long time) { results.add("position " + time); }
            @Override public void onAudioUnderrun(int size, long sizeMs, long elapsedMs) { results.add("underrun " + size + "/" + sizeMs + "/" + elapsedMs); }
            @Override public void onAudioDecoderInitialized(String name, long at, long took) { results.add("audio " + name + " " + took); }
        };
        androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher dispatcher = new androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher(audio);
        new androidx.media3.exoplayer.audio.LongDispatchRunnable(dispatcher, 42L, 0).run();
        new androidx.media3.exoplayer.audio.IntLongDispatchRunnable(dispatcher, 4096, 20L, 7L, 0).run();
        // The arguments are (time, name, mode, duration, dispatcher): mode 0 reaches the audio
        // listener, and the duration 3 is what shows up as "audio c2.aac 3".
        new androidx.media3.exoplayer.audio.DecoderInitializedRunnable(100L, "c2.aac", 0, 3L, dispatcher).run();
        androidx.media3.exoplayer.video.VideoRendererEventListener video = new androidx.media3.exoplayer.video.VideoRendererEventListener() {
            @Override public void onVideoDecoderInitialized(String name, long at, long took) { results.add("video " + name + " " + took); }
        };
        // Mode 1 sends the same decoder-initialized event to a video dispatcher instead, giving
        // "video c2.avc 9".
        new androidx.media3.exoplayer.audio.DecoderInitializedRunnable(100L, "c2.avc", 1, 9L, new androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher(video)).run();
        assertEquals(List.of("position 42", "underrun 4096/20/7", "audio c2.aac 3", "video c2.avc 9"), results);
    }

    @Test
    public void postedFlagsAndDisposables() {
        // Mode 10 hands its boolean to the callback immediately, without posting.
        new androidx.media3.exoplayer.audio.FlagDispatchRunnable(10, callback, true).run();
        assertEquals(List.of(true), results);

        functions.Function1 observer = path -> null;
        androidx.datastore.core.MulticastFileObserver fileObserver = new androidx.datastore.core.MulticastFileObserver(context.getFilesDir().getPath());
        fileObserver.a.add(observer);
        androidx.datastore.core.MulticastFileObserver.c.put("prefs", fileObserver);
        // Disposing the only observer removes the shared entry for "prefs" from the static map.
        new androidx.datastore.core.CallbackDisposable(0, "prefs", observer).dispose();
        assertFalse(androidx.datastore.core.MulticastFileObserver.c.containsKey("prefs"));

        Handler handler = new Handler(Looper.getMainLooper());
        dispatch.DispatchTask task = () -> results.add("late");
        handler.postDelayed(task, 1000);
        // Mode 1 removes the delayed task from the handler, so "late" never arrives even after two
        // seconds of looper time.
        new androidx.datastore.core.CallbackDisposable(1, new handlers.HandlerDispatcher(handler), task).dispose();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(List.of(true), results);
    }
}
