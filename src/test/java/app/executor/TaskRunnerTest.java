/*
 * Runs TaskRunner in the roles picked by its first argument. Mode 1 runs a callable and completes
 * a TaskFuture through a PaidEventHandler. Mode 8 runs one ad unit against a c0 loader. The thread
 * test builds PriorityThreadFactory directly and reads priority and policy from inside a started
 * thread. The waterfall tests share two helpers: loader() builds a c0 whose creation lambda
 * returns a given o_2, and heldAd() seeds the state that a unit is compared with. After run,
 * assertions read results, events, loaded and finished from the loader.
 */
package app.executor;

import android.content.Context;
import android.os.Process;
import android.os.StrictMode;
import app.handler.PaidEventHandler;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.c0;
import io.bidmachine.ads.networks.gam_dynamic.d;
import io.bidmachine.ads.networks.gam_dynamic.o_2;
import io.bidmachine.protobuf.Waterfall;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** TaskRunner's roles: named priority threads, callable to future, the GAM waterfall step. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Test
    public void factoryNamesItsThreadsAndAppliesPriorityAndPolicyOnThem() throws InterruptedException {
        // Disk-read detection with a log penalty gives a concrete policy, whose string form is
        // compared with what the new thread sees.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        PriorityThreadFactory factory = new PriorityThreadFactory("Firebase Background", Process.THREAD_PRIORITY_BACKGROUND, policy);
        AtomicReference<String> seen = new AtomicReference<>();
        // The runnable records priority and policy as seen on the new thread itself, so the
        // assertion shows they are applied where the thread runs, not on the caller.
        Thread first = factory.newThread(() -> seen.set(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy()));
        Thread second = factory.newThread(() -> { });

        // The name counter starts at 0 and rises once per newThread call, so the second thread is
        // #1 even though it is never started.
        assertEquals("Firebase Background Thread #0", first.getName());
        assertEquals("Firebase Background Thread #1", second.getName());
        first.start();
        // join ensures the runnable has finished and its write to seen is visible before the read.
        first.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND + " " + policy, seen.get());
    }

    @Test
    public void callableEndsItsFutureWithValueOrException() throws InterruptedException {
        TaskFuture ok = new TaskFuture();
        // The callable's value reaches the TaskFuture wrapped by the PaidEventHandler, so get
        // returns "done" without an ExecutionException.
        new TaskRunner(1, (java.util.concurrent.Callable<Object>) () -> "done", new PaidEventHandler(ok)).run();
        try {
            assertEquals("done", ok.get());
        } catch (ExecutionException e) {
            fail();
        }
        TaskFuture failed = new TaskFuture();
        Exception boom = new Exception("boom");
        // run does not rethrow; the thrown exception reaches the future, and get wraps that same
        // instance as the cause.
        new TaskRunner(1, (java.util.concurrent.Callable<Object>) () -> { throw boom; }, new PaidEventHandler(failed)).run();
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(boom, e.getCause());
        }
    }

    /**
     * Builds an interstitial c0 whose creation lambda stamps the requested ad unit onto the given
     * o_2 and returns it, or returns null when given null so creation fails.
     */
    private static c0 loader(o_2 created) {
        Context context = RuntimeEnvironment.getApplication();
        return new c0(context, new d(), AdsFormat.Interstitial, (request, params, format, adUnit, callback) -> {
            if (created != null) created.d = adUnit;
            return created;
        });
    }

    /**
     * Seeds one held interstitial at the given price, sets its count to 1 and sets n to 1, which
     * is the state the waterfall tests compare against.
     */
    private static o_2 heldAd(c0 loader, double price) {
        o_2 held = new o_2();
        held.d = new Waterfall.Configuration.AdUnit("held", price);
        loader.g.held.put(AdsFormat.Interstitial, held);
        loader.g.counts.put(AdsFormat.Interstitial, 1);
        loader.n = 1;
        return held;
    }

    @Test
    public void waterfallSkipsEveryUnitPayingNoMoreThanTheHeldAd() {
        c0 loader = loader(new o_2());
        heldAd(loader, 2.0);
        loader.l.add(new Waterfall.Configuration.AdUnit("q1", 3.0));
        loader.l.add(new Waterfall.Configuration.AdUnit("q2", 1.0));

        // With u at 2.0 tying the held 2.0, three skipped results are recorded: one for u and one
        // for each unit added to l, including q1 at 3.0, and finished is set.
        new TaskRunner(8, loader, new Waterfall.Configuration.AdUnit("u", 2.0)).run();

        assertEquals(3, loader.results.size());
        for (Object[] result : loader.results) {
            assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, result[1]);
        }
        assertTrue(loader.finished);
    }

    @Test
    public void waterfallLoadsAHigherUnitWithItsIds() {
        o_2 created = new o_2();
        c0 loader = loader(created);
        heldAd(loader, 2.0);
        // k reappears on the created ad's g map under gam_waterfall_id.
        loader.k = "wf-1";

        // 2.5 beats the held 2.0, so no result is recorded, the ids are written onto the new ad
        // and only a load-start event is tracked.
        new TaskRunner(8, loader, new Waterfall.Configuration.AdUnit("u", 2.5)).run();

        assertTrue(loader.results.isEmpty());
        assertEquals("wf-1", created.g.get("gam_waterfall_id"));
        assertEquals("u", created.g.get("gam_ad_unit_id"));
        assertEquals(List.of(TrackEventType.AdUnitLoadStart), loader.events);
    }

    @Test
    public void waterfallMovesOnWhenNoAdCanBeCreated() {
        c0 loader = loader(null);

        // With null from the creation lambda, one result carries the error in its fourth slot and
        // a null is appended to loaded.
        new TaskRunner(8, loader, new Waterfall.Configuration.AdUnit("u", 1.0)).run();

        assertEquals(1, loader.results.size());
        assertEquals("Can't create InternalAd", ((io.bidmachine.utils.a_2) loader.results.get(0)[3]).message);
        assertEquals(1, loader.loaded.size());
        assertNull(loader.loaded.get(0));
    }
}
