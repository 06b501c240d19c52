/*
 * Exercises WorkItem, a Runnable whose constructor arguments select one of many roles, together
 * with SerialExecutor and Drainer. The executor tests use shared atomic counters and latches to
 * count how many tasks run at once, then check order and the worker fields once the queue is
 * empty. Every other test builds one WorkItem per role, runs it on the test thread and checks the
 * effect on the collaborator passed in, such as a future callback, Firebase auth, a WebSocket
 * session, the connectivity manager, a swipe behaviour or an ad callback.
 */
package app.work;

import android.content.Context;
import android.net.ConnectivityManager;

import app.ads2.AdLoadTask;
import app.auth.AuthToken;
import app.dispatch.RevenueTracker;
import app.executor.SerialExecutor;
import app.flv.MultiValueStore;
import connection.SocketSession;
import drain.Drainer;
import probe.VersionProbe;
import sync.ReferenceSet;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import io.bidmachine.AdProcessCallback;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WorkItem's library roles: serial executor, future callbacks, limited parallelism, Firebase and SDK glue. */
@RunWith(RobolectricTestRunner.class)
public class WorkItemTest {
    /**
     * Successes are recorded as ok: plus the value, and failures as the Throwable itself, so tests
     * can check for the exact exception instance.
     */
    static final class Recorder implements FutureCallback<Object> {
        final List<Object> seen = new ArrayList<>();
        @Override public void onSuccess(Object result) { seen.add("ok:" + result); }
        @Override public void onFailure(Throwable t) { seen.add(t); }
        @Override public String toString() { return "recorder"; }
    }

    /**
     * Polls every 5 ms for up to 400 rounds, about two seconds, and then asserts. Workers update
     * their own state after the last task has counted down the latch, so a direct check could run
     * too early.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) Thread.sleep(5);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void serialExecutorRunsTasksInOrderOneAtATimeThenGoesIdle() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger(), maxRunning = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(40);
        for (int i = 0; i < 40; i++) {
            final int n = i;
            serial.execute(() -> {
                // Tracks how many tasks run at the same moment and keeps the highest count seen. A
                // serial executor must never get past 1.
                maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The test waits for state 1, which the executor holds once its worker has stopped. The
        // type 6 worker's toString shows that state as IDLE.
        waitFor(() -> serial.state == 1);
        assertEquals(1, maxRunning.get());
        // The 40 tasks ran in submission order even though the pool has four threads.
        for (int i = 0; i < 40; i++) assertEquals(i, (int) order.get(i));
        assertEquals("SequentialExecutorWorker{state=IDLE}", new WorkItem(serial, 6).toString());
        pool.shutdown();
    }

    @Test
    public void aFailingTaskIsLoggedAndTheNextRunsButAnErrorResetsTheWorkerAndEscapes() {
        // Runnable::run executes the worker on the test thread, so each execute call returns only
        // after the queue has been drained.
        SerialExecutor serial = new SerialExecutor(Runnable::run);
        List<String> ran = new ArrayList<>();
        // The exception from the first task is caught and the queue goes on, so the second task
        // still runs.
        serial.execute(() -> { throw new IllegalStateException("task fails"); });
        serial.execute(() -> ran.add("next"));
        assertEquals(Collections.singletonList("next"), ran);

        // An Error is not caught and propagates out of execute, yet the state is still put back to
        // 1.
        assertThrows(AssertionError.class, () -> serial.execute(() -> { throw new AssertionError("fatal"); }));
        assertEquals(1, serial.state);

        // The type-4 worker drains the same queue and shows the running task.
        WorkItem worker = new WorkItem(serial, 4);
        List<String> seen = new ArrayList<>();
        Runnable task = new Runnable() {
            @Override public void run() { seen.add(worker.toString()); }
            @Override public String toString() { return "task-1"; }
        };
        serial.queue.add(task);
        // The queue is filled and state 2 is set by hand before the worker is run directly. Once
        // the queue is empty, the state is 1 again.
        serial.state = 2;
        worker.run();
        assertEquals(Collections.singletonList("SequentialExecutorWorker{running=task-1}"), seen);
        assertEquals(1, serial.state);
    }

    @Test
    public void futureCallbackGetsTheValueOrTheUnwrappedFailure() {
        Recorder callback = new Recorder();
        SettableFuture<Object> ok = SettableFuture.create();
        ok.set("v");
        // Type 3 reads the completed future and calls onSuccess with its value.
        new WorkItem(3, callback, ok).run();

        SettableFuture<Object> failed = SettableFuture.create();
        IOException cause = new IOException("boom");
        failed.setException(cause);
        // A failed future delivers its cause itself, not wrapped in an ExecutionException.
        new WorkItem(3, callback, failed).run();

        SettableFuture<Object> cancelled = SettableFuture.create();
        cancelled.cancel(false);
        // A cancelled future delivers a CancellationException through onFailure.
        new WorkItem(3, callback, cancelled).run();

        assertEquals("ok:v", callback.seen.get(0));
        assertSame(cause, callback.seen.get(1));
        assertTrue(callback.seen.get(2) instanceof CancellationException);
        // toString wraps the callback's own toString.
        assertEquals("WorkItem{recorder}", new WorkItem(3, callback, ok).toString());
    }

    /**
     * A completed future whose failure is available through tryInternalFastPathGetFailure. Both
     * get methods throw AssertionError, so the test fails if WorkItem calls them.
     */
    static final class FastFailed extends com.google.common.util.concurrent.t_2 implements Future<Object> {
        final Throwable failure = new IllegalStateException("recorded");
        @Override public Throwable tryInternalFastPathGetFailure() { return failure; }
        @Override public boolean cancel(boolean b) { return false; }
        @Override public boolean isCancelled() { return false; }
        @Override public boolean isDone() { return true; }
        @Override public Object get() { throw new AssertionError("get must not be called"); }
        @Override public Object get(long t, TimeUnit u) { throw new AssertionError("get must not be called"); }
    }

    @Test
    public void aRecordedFailureIsTakenWithoutGet() {
        Recorder callback = new Recorder();
        FastFailed future = new FastFailed();
        // The recorded failure reaches onFailure without either get method being called.
        new WorkItem(3, callback, future).run();
        assertEquals(Collections.singletonList(future.failure), callback.seen);
    }

    @Test
    public void limitedParallelismNeverRunsMoreWorkersThanAllowed() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(6);
        // Drainer allows at most 2 workers of the pool-backed dispatcher at once.
        Drainer drainer = new Drainer(kotlinx.coroutines.ExecutorsKt.from(pool), 2);
        AtomicInteger running = new AtomicInteger(), maxRunning = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(30);
        for (int i = 0; i < 30; i++) {
            final int n = i;
            drainer.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                try { Thread.sleep(2); } catch (InterruptedException ignored) { }
                running.decrementAndGet();
                done.countDown();
                // Task 3 throws after counting down, and all 30 are still expected to finish, so
                // one failing task does not end the drain loop.
                if (n == 3) throw new IllegalStateException("one task fails, the loop goes on");
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // runningWorkers drops back to 0 once the queue is empty.
        waitFor(() -> drainer.runningWorkers == 0);
        assertTrue(maxRunning.get() <= 2);
        pool.shutdown();
    }

    static final class CountingDispatcher extends CoroutineDispatcher {
        final AtomicInteger dispatches = new AtomicInteger();
        final ExecutorService pool = Executors.newSingleThreadExecutor();
        /**
         * Counts how often a worker is dispatched and runs each one on a single background thread.
         */
        @Override public void dispatch(CoroutineContext context, Runnable block) { dispatches.incrementAndGet(); pool.execute(block); }
    }

    @Test
    public void aWorkerHandsItselfBackAfterSixteenTasksInARow() throws Exception {
        CountingDispatcher dispatcher = new CountingDispatcher();
        Drainer drainer = new Drainer(dispatcher, 1);
        CountDownLatch gate = new CountDownLatch(1), done = new CountDownLatch(40);
        // The first task holds the only worker on the gate while the other 39 queue up, so no
        // further dispatch happens until the gate opens.
        drainer.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            try { gate.await(); } catch (InterruptedException ignored) { }
            done.countDown();
        });
        for (int i = 1; i < 40; i++) drainer.dispatch(EmptyCoroutineContext.INSTANCE, done::countDown);
        gate.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        waitFor(() -> drainer.runningWorkers == 0);
        // 40 tasks with a hand-back after every 16 run as 16 + 16 + 8, which is three dispatches
        // of the worker.
        assertEquals(3, dispatcher.dispatches.get());
        dispatcher.pool.shutdown();
    }

    @Test
    public void tokenRefreshStartsOnlyForASignedInUserAndNotifiesListeners() {
        FirebaseApp app = FirebaseApp.initializeApp("hubs-app");
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        // Without a user token, no refresh is started. Once userToken is set, one run starts
        // exactly one refresh.
        new WorkItem(new LogHolder(), "hubs-app").run();
        assertEquals(0, auth.refreshes);
        auth.userToken = "id-token";
        new WorkItem(new LogHolder(), "hubs-app").run();
        assertEquals(1, auth.refreshes);
        // An empty app name is rejected at construction, before any run.
        assertThrows(IllegalArgumentException.class, () -> new WorkItem(new LogHolder(), ""));

        SessionHelper helper = new SessionHelper();
        List<AuthToken> tokens = new ArrayList<>();
        helper.listeners.add(tokens::add);
        // Type 1 hands the token to every listener registered on the helper.
        new WorkItem(1, new AuthToken("t-1"), helper).run();
        assertEquals(Collections.singletonList(new AuthToken("t-1")), tokens);
    }

    /**
     * Each frame is a type 23 WorkItem carrying the text for the session that refs points to.
     */
    private static WorkItem frame(ReferenceSet refs, String text) { return new WorkItem(23, refs, text); }

    @Test
    public void webSocketMessagesAreGatheredFromTheirAnnouncedFrames() {
        ReferenceSet refs = new ReferenceSet();
        SocketSession session = new SocketSession();
        refs.target = session;
        // Traced: 2 announces a message split over the next two frames, which join into {"a":1}.
        // hello and 1234567 arrive as whole messages, and 0 adds no message.
        frame(refs, "2").run();
        frame(refs, "{\"a\":").run();
        frame(refs, "1}").run();
        frame(refs, "hello").run();
        frame(refs, "1234567").run();
        frame(refs, "0").run();
        assertEquals(java.util.Arrays.asList("{\"a\":1}", "hello", "1234567"), session.messages);

        // EOF closes the session without a stack trace; later messages are dropped.
        enum Level { DEBUG, INFO }
        logging.Logger logger = new logging.Logger();
        logger.level = Level.DEBUG;
        session.logger = new app.support.Multiplexer(logger, "WebSocket", null, 0);
        new WorkItem(24, refs, new websocket.HandshakeException("IO", new EOFException())).run();
        assertTrue(session.closed);
        frame(refs, "late").run();
        assertEquals(3, session.messages.size());
    }

    @Test
    public void connectivityCallbackIsUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        RevenueTracker tracker = new RevenueTracker(context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Creating the RevenueTracker registered one network callback, which is taken here from
        // the shadow manager.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Type 19 unregisters that callback, leaving the manager with none.
        new WorkItem(19, tracker, callback).run();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void aSwipeThatDismissesTellsTheListenerOnceSettled() {
        com.google.android.material.behavior.SwipeDismissBehavior behavior = new com.google.android.material.behavior.SwipeDismissBehavior();
        behavior.a = new androidx.customview.widget.ViewDragHelper();
        behavior.a.settleSteps = 1;
        List<android.view.View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        android.view.View view = new android.view.View(RuntimeEnvironment.getApplication());
        // Built with true, the item is run once per animation frame while the view settles. No
        // dismissal reaches the listener while settling goes on.
        WorkItem settle = new WorkItem(behavior, view, true);
        settle.run();
        assertTrue(dismissed.isEmpty());
        settle.run(); // the next animation frame: settling has ended
        // Across all these runs, the listener receives the view exactly once.
        new WorkItem(behavior, view, false).run();
        assertEquals(Collections.singletonList(view), dismissed);
    }

    @Test
    public void singleRolesCountdownPostExecuteAndThrow() {
        com.vungle.ads.internal.load.a_2 load = new com.vungle.ads.internal.load.a_2();
        // Two runs of this item leave load.runs at 0, and the third run makes it 1.
        WorkItem countdown = new WorkItem(3, load);
        countdown.run();
        countdown.run();
        assertEquals(0, load.runs);
        countdown.run();
        assertEquals(1, load.runs);

        List<Object> posted = new ArrayList<>();
        AsyncTaskExecutor<Object, Object> executor = new AsyncTaskExecutor<Object, Object>() {
            @Override public Object doInBackground(Object[] params) { return null; }
            @Override public void onPostExecute(Object result) { posted.add(result); }
        };
        // Type 99 with an AdLoadTask passes the string to the executor's onPostExecute.
        new WorkItem(99, new AdLoadTask(executor, null), "result").run();
        assertEquals(Collections.singletonList("result"), posted);


        Throwable cause = new IOException("root");
        // Type 22 throws a RuntimeException carrying the given message, with the given Throwable
        // as its cause.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new WorkItem(22, cause, "wrapped").run());
        assertEquals("wrapped", thrown.getMessage());
        assertSame(cause, thrown.getCause());
    }

    @Test
    public void igniteVersionIsResolvedBeforeTheLoadTaskRunsAndFallsBackWhenUnreadable() {
        List<Object> seenAtLoad = new ArrayList<>();
        VersionProbe probe = new VersionProbe();
        probe.ready = true;
        probe.versionSource = () -> "{\"isSupported\":true,\"version\":\"2.1\"}";
        // With the probe ready, type 26 parses the version source and stores a ServiceVersion of
        // 2.1. The load task runs once, after the main looper is idled.
        new WorkItem(26, probe, new AdLoadTask(null, () -> seenAtLoad.add(probe.serviceVersion))).run();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, seenAtLoad.size());
        assertEquals("2.1", ((ServiceVersion) probe.serviceVersion).version);

        probe.versionSource = () -> "not json";
        // An unreadable answer still leaves a ServiceVersion, marked unsupported, instead of
        // leaving the field unset.
        new WorkItem(26, probe, new AdLoadTask(null, null)).run();
        ServiceVersion fallback = (ServiceVersion) probe.serviceVersion;
        assertEquals(false, fallback.supported);
        assertEquals("", fallback.version);
    }

    /**
     * A MultiValueStore around the AdProcessCallback that also implements h with empty change
     * hooks, so the adapter has a callback to report through.
     */
    static final class UnifiedCallback extends MultiValueStore implements io.bidmachine.unified.h {
        UnifiedCallback(AdProcessCallback callback) { super(callback); }
        @Override public void onFirstItemAdded() { }
        @Override public void onLastItemRemoved() { }
        @Override public void onValueChanged(String str) { }
        @Override public void onReset() { }
    }

    @Test
    public void vastShowFailureReachesTheAdCallback() {
        List<Object> failures = new ArrayList<>();
        AdProcessCallback callback = (AdProcessCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AdProcessCallback.class}, (proxy, method, args) -> {
                    io.bidmachine.utils.a_2 error = (io.bidmachine.utils.a_2) args[0];
                    failures.add(method.getName() + " " + error.code + ":" + error.message);
                    return null;
                });
        io.bidmachine.ads.networks.vast.b_2 adapter = new io.bidmachine.ads.networks.vast.b_2();
        adapter.a = new UnifiedCallback(callback);
        // With an adapter, the error with code 3 reaches processShowFail. With a null adapter, the
        // second error is reported nowhere.
        new WorkItem(new io.bidmachine.iab.vast.i_2(), adapter, new io.bidmachine.iab.b_2(3, "no show")).run();
        new WorkItem(new io.bidmachine.iab.vast.i_2(), null, new io.bidmachine.iab.b_2(4, "dropped")).run();
        assertEquals(Collections.singletonList("processShowFail 3:no show"), failures);

    }
}
