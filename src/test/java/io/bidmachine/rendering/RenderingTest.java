/*
 * Tests the rendering layer: AdView event delivery, expand and collapse, content attachment,
 * broken-creative detection rounds, fullscreen state reports, progress and visibility routing
 * through ControllerState, OM activation, calendar deep links, and link opening with tracking.
 * Many actions are posted to the main looper, so tests idle Robolectric's main looper before
 * asserting. A shared ControllerState holds renderer and element maps plus a reports list where
 * routing failures are recorded. A shared ResultCallback collects results and errors in the order
 * they arrive.
 */
package io.bidmachine.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import com.sun.net.httpserver.HttpServer;
import io.bidmachine.nativead.MultiCallback;
import io.bidmachine.rendering.ad.AdEventListener;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewCallbackRunnable;
import io.bidmachine.rendering.ad.view.AdViewContainerAction;
import io.bidmachine.rendering.ad.view.AdViewStateAction;
import io.bidmachine.rendering.ad.view.AdViewVisibilityListener;
import io.bidmachine.rendering.ad.view.ExpandActivity;
import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.adform.VisibilityChanger;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.ControllerState;
import io.bidmachine.rendering.internal.controller.ProgressCoroutine;
import io.bidmachine.rendering.internal.controller.VisibilityAndOmidAction;
import io.bidmachine.rendering.internal.deeplinkprocessor.CalendarDeeplinkProcessor;
import io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor;
import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeTask;
import io.bidmachine.rendering.internal.detector.brokencreative.CreativeCompletionHandler;
import io.bidmachine.rendering.internal.detector.brokencreative.TaskManagerFactory;
import io.bidmachine.rendering.internal.detector.brokencreative.TrackedItem;
import io.bidmachine.rendering.internal.view.AdContentView;
import io.bidmachine.rendering.model.AdConfig;
import io.bidmachine.util.ResultCallback;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BidMachine rendering: AdView events, expand and collapse, controller messaging, visibility and OM activation,
 * deep links, broken-creative detection, fullscreen state callbacks. */
@RunWith(RobolectricTestRunner.class)
public class RenderingTest {
    /**
     * A Robolectric activity created for each test instance gives views a real context and records
     * the activities started from it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final List<String> events = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used by the progress and visibility tests; other tests build their own state on the activity
     * so that expand can launch from it.
     */
    private final ControllerState state = new ControllerState(app, null, null, null);
    private final List<Object> results = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        public void onResult(Object result) { results.add(result); }
        public void onError(Throwable error) { results.add(error); }
    };

    /**
     * A dynamic proxy records the name of every listener method called, so no callback has to be
     * written out by hand.
     */
    private AdEventListener recorder() {
        return (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AdEventListener.class},
                (proxy, method, args) -> events.add(method.getName()));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventsGoToTheListenerSetWhenTheyRunAndLoadIsReportedOnce() {
        AdView adView = new AdView(activity);
        // The listener is read when the runnable runs, not when it is built, so setting it
        // afterwards still delivers. Code 2 gives onAdShown and 42 gives onAdExpired.
        Runnable shown = new AdViewCallbackRunnable(adView, 2);
        adView.listener = recorder();
        shown.run();
        new AdViewCallbackRunnable(adView, 42).run();

        AdViewVisibilityListener visibility = new AdViewVisibilityListener(adView, 0);
        // The load is reported once and the later failure is not forwarded. Leaving the screen is
        // recorded on the view itself as outOfScreen.
        visibility.notifyAdLoaded(null);
        visibility.notifyAdFailToLoad(null, new errors.AdError("late"));
        visibility.onVisibilityChanged(false);
        idle();

        assertEquals(List.of("onAdShown", "onAdExpired", "onAdLoaded"), events);
        assertEquals(List.of("outOfScreen"), adView.events);
    }

    @Test
    public void renderingEventSentOnTheHolderReachesItsHandler() {
        // Every scope and context provider uses the unconfined dispatcher, so the event's handler
        // runs inside sendEvent before it returns.
        io.bidmachine.rendering.internal.state.b_2 scope = () -> kotlinx.coroutines.Dispatchers.getUnconfined();
        io.bidmachine.rendering.internal.f contexts = new io.bidmachine.rendering.internal.f() {
            public kotlin.coroutines.CoroutineContext c() { return kotlinx.coroutines.Dispatchers.getUnconfined(); }
            public kotlin.coroutines.CoroutineContext d() { return kotlinx.coroutines.Dispatchers.getUnconfined(); }
        };
        app.crashlytics.ComponentHolder holder = new app.crashlytics.ComponentHolder("ad", new MultiCallback(new io.bidmachine.rendering.internal.groups.a_2()),
                new io.bidmachine.rendering.internal.animation.b_2(new app.support.Multiplexer(scope, contexts), () -> -1),
                new io.bidmachine.media3.exoplayer.b0(null, "ad"), scope, contexts,
                java.util.Map.of(io.bidmachine.rendering.model.z.OnComplete, List.of(new io.bidmachine.rendering.model.y_2(0, "log", "done", List.of()))));
        // The OnComplete entry's log action writes its text, prefixed by the event name and "#0",
        // under the tag BidMachineEvent.
        holder.sendEvent(io.bidmachine.rendering.model.z.OnComplete);
        assertEquals("OnComplete #0: done", org.robolectric.shadows.ShadowLog.getLogsForTag("BidMachineEvent").get(0).msg);
    }

    @Test
    public void expandOpensTheExpandScreenAndCollapseReturnsTheViewToItsParent() {
        FrameLayout parent = new FrameLayout(activity);
        AdView adView = new AdView(activity);
        parent.addView(adView);
        ControllerState state = new ControllerState(activity, null, null, null);
        // expanded is set beforehand so the collapse has a flag to reset.
        state.expanded = true;
        adView.adController = new AdController("AdView", state);

        // Action 1 expands by starting ExpandActivity from the view's context, and action 0
        // collapses.
        new AdViewStateAction(adView, 1).execute();
        assertEquals(ExpandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The view is detached here as an expand would do; the collapse must put it back into the
        // parent it remembered.
        parent.removeView(adView);

        new AdViewStateAction(adView, 0).execute();
        assertSame(parent, adView.getParent());
        // Collapse also clears the saved parent state and the expanded flag.
        assertNull(adView.parentState.c_3);
        assertFalse(state.expanded);
    }

    @Test
    public void attachedContentIsRaisedAndLeftVisible() {
        AdView adView = new AdView(activity);
        ControllerState state = new ControllerState(activity, null, null, null);
        AdContentView content = new AdContentView(activity, state);
        // Puts the content into the ad view and marks the state visible.
        new AdViewContainerAction(content, adView).execute();
        assertSame(adView, content.getParent());
        assertTrue(state.visible);
    }

    @Test
    public void detectorTaskManagersShareOneThread() {
        TaskManagerFactory factory = TaskManagerFactory.INSTANCE;
        // Every invoke yields a manager whose handler runs on the same looper, so all detection
        // work runs on one thread.
        assertSame(factory.invoke().handler.getLooper(), factory.invoke().handler.getLooper());
    }

    @Test
    public void brokenCreativeRoundCompletesWhenItsLastItemIsDone() {
        List<List<AdConfig>> completed = new ArrayList<>();
        List<Runnable> submitted = new ArrayList<>();
        ArrayList<Object> algorithms = new ArrayList<>(List.of(
                (io.bidmachine.rendering.internal.detector.brokencreative.algorithm.b_2) bitmap -> new AdConfig(bitmap.getWidth() + "x" + bitmap.getHeight()),
                (io.bidmachine.rendering.internal.detector.brokencreative.algorithm.b_2) bitmap -> null));
        // Arguments: the detection algorithms, a scale factor of 2.5, a submitter that accepts
        // items, and a completion callback that receives the collected configs.
        BrokenCreativeTask task = new BrokenCreativeTask(algorithms, 2.5, submitted::add, results -> completed.add(new ArrayList<>(results)));

        // One tracked item is made per algorithm. The bitmap is scaled down by 2.5, so 1000x600
        // becomes 400x240, which the first algorithm reports.
        new MultiCallback(task, 9).a(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        assertEquals(2, task.pending.size());
        submitted.get(0).run();
        // The round stays open until every pending item is done.
        assertTrue(completed.isEmpty());
        submitted.get(1).run();

        assertEquals(1, completed.size());
        // The first collected result comes from the first algorithm and carries the scaled size.
        assertEquals("400x240", completed.get(0).get(0).name);
    }

    @Test
    public void refusedOrCancelledItemsDoNotLeaveTheRoundHanging() {
        List<Integer> completions = new ArrayList<>();
        BrokenCreativeTask refusing = new BrokenCreativeTask(new ArrayList<>(List.of(
                (io.bidmachine.rendering.internal.detector.brokencreative.algorithm.b_2) bitmap -> null)), 1, item -> false,
                results -> completions.add(results.size()));
        new MultiCallback(refusing, 9).a(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // A refused item counts as done, so the round completes at once with zero results.
        assertEquals(List.of(0), completions);

        BrokenCreativeTask cancelled = new BrokenCreativeTask(new ArrayList<>(), 1, item -> true, results -> completions.add(-1));
        TrackedItem item = new TrackedItem(bitmap -> null, null, new CreativeCompletionHandler(cancelled));
        cancelled.pending.add(item);
        // Once the task is cancelled, running an item and finishing the round report nothing, so
        // only the earlier completion stays in the list.
        cancelled.cancelled.set(true);
        item.run();
        new MultiCallback(cancelled, 9).a();
        assertEquals(List.of(0), completions);
    }

    @Test
    public void fullscreenLoadAndExpiryAreReportedOnce() {
        io.bidmachine.rendering.internal.state.e machine = new io.bidmachine.rendering.internal.state.e();
        io.bidmachine.rendering.ad.fullscreen.e controller = new io.bidmachine.rendering.ad.fullscreen.e(machine, null);
        MultiCallback callbacks = new MultiCallback(controller, 0);
        // Repeated load and expiry calls reach the controller only once each, while shown (p) is
        // forwarded every time; the machine records 12 and then 8.
        callbacks.onAdLoaded(null);
        callbacks.onAdLoaded(null);
        callbacks.onAdExpired(null);
        callbacks.onAdExpired(null);
        callbacks.p(null);
        callbacks.p(null);
        idle();

        assertEquals(List.of("loaded", "expired", "shown", "shown"), controller.events);
        assertEquals(List.of(12, 8), machine.states);
    }


    @Test
    public void progressReachesOnlyAProgressRenderer() {
        List<String> progress = new ArrayList<>();
        state.renderers.put("video", (ProgressListener) (position, duration, rate) -> progress.add(position + "/" + duration + "@" + rate));
        // A value under "image" that is not a listener, and the missing key "none", are both
        // reported rather than thrown.
        state.renderers.put("image", "not a renderer");
        for (String key : List.of("video", "image", "none")) {
            // Each coroutine looks up its renderer by key; only a ProgressListener receives
            // position, duration and rate.
            new ProgressCoroutine(state, key, null, 5L, 10L, 1.5f).invoke(null, null);
        }
        idle();

        assertEquals(List.of("5/10@1.5"), progress);
        assertEquals(List.of("progress: renderer image is not a Progress", "progress: no renderer none"), state.reports);
    }

    @Test
    public void visibilityChangesReachTheElementAndOmActivationKeepsThePartner() {
        List<String> changes = new ArrayList<>();
        state.elements.put("close", (VisibilityChanger) (visible, visibility) -> changes.add(visible + ":" + visibility));
        // The element is found and receives visible false with the value 8. The missing "gone"
        // element is reported as "show: no element gone".
        new VisibilityAndOmidAction(state, "close", state, 8, 0).run();
        new VisibilityAndOmidAction(state, "gone", state, null, 1).run();
        idle();
        assertEquals(List.of("false:8"), changes);
        assertEquals(List.of("show: no element gone"), state.reports);

        x9.a_2 om = new x9.a_2(app, "js", "scope");
        // Activation with a non-empty partner name keeps a partner of that name, and an empty name
        // clears it.
        new VisibilityAndOmidAction(om, "om", "Hyprmx", "6.4").run();
        assertEquals("Hyprmx", ((ca.a_2) om.initializationDelegator.b.s).partner.name);
        new VisibilityAndOmidAction(om, "om", "", "6.4").run();
        assertNull(om.initializationDelegator.b.s);
    }

    @Test
    public void calendarLinkOpensTheInsertScreenAndBadEventsFail() {
        CalendarDeeplinkProcessor processor = new CalendarDeeplinkProcessor(new io.bidmachine.Dependencies(new io.bidmachine.iab.mraid.MraidNativeFeatureUrlParser()), null);
        // The event JSON has a summary, a start and a status. A start is required, so the second
        // URL, which has none, fails.
        String event = "{\"summary\":\"Launch\",\"start\":\"2026-12-20T10:00:00+0000\",\"status\":\"confirmed\"}";
        processor.processUrl(app, Uri.parse("calendar://add?eventJson=" + Uri.encode(event)), callback);
        processor.processUrl(app, Uri.parse("calendar://add?eventJson=" + Uri.encode("{\"summary\":\"no start\"}")), callback);
        idle();

        assertEquals(List.of(true, false), results);
        // The started activity carries the insert intent inside EXTRA_INTENT.
        Intent insert = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Launch", insert.getStringExtra("title"));
        // beginTime is the start time in epoch milliseconds, parsed with its offset, and the
        // status "confirmed" becomes 1.
        assertEquals(1797760800000L, insert.getLongExtra("beginTime", 0));
        assertEquals(1, insert.getIntExtra("eventStatus", -1));
        assertTrue(processor.canProcess(Uri.parse("calendar://x")));
    }

    @Test
    public void openedLinkPingsTrackingAndAFailedFallbackReportsFalseOnce() throws Exception {
        LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            // Only /track answers 200 and every other path gets 404, so the fallback load fails.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/track") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Tracking requests take their User-Agent from this config field.
            RenderingGlobals.sdkConfig = new ba.d();
            RenderingGlobals.sdkConfig.b = "TestAgent/1.0";
            // execute(true) reports success and pings the primary tracking URL with the configured
            // user agent.
            new DeepLinkProcessor(app, Uri.parse("app://open?primaryTrackingUrl=" + Uri.encode(base + "/track")), callback, 0).execute(true);
            assertEquals("/track TestAgent/1.0", requests.poll(10, TimeUnit.SECONDS));

            // A fallback that returns 404 reports false, and a link with no URLs at all also
            // reports false.
            new DeepLinkProcessor(app, Uri.parse("app://open?fallbackUrl=" + Uri.encode(base + "/missing")), callback, 0).execute(false);
            new DeepLinkProcessor(app, Uri.parse("app://open"), callback, 0).execute(false);
            // Polls for about five seconds at most, idling the main looper so the network result
            // can post its callback.
            for (int i = 0; i < 250 && results.size() < 3; i++) {
                idle();
                Thread.sleep(20);
            }
            assertTrue(requests.poll(10, TimeUnit.SECONDS).startsWith("/missing "));
            idle();
            assertEquals(List.of(true, false, false), results);
            // Each link reports exactly once, and no further request follows.
            assertNull(requests.poll(200, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(0);
        }
    }
}
