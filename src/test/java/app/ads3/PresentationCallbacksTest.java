/*
 * Runs the presentation coroutines for a placement to completion and checks which listener method
 * each one reaches and what shared state it clears. The controller has a null first argument and a
 * scope on the empty context. Looking up a new name in its placement store is expected to give a
 * placement whose show listener the test then sets. The number passed to each coroutine picks the
 * event, and runBlocking makes each body finish before the next assertion.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.placement.PlacementImpl;
import app.state.ActiveAdState;

import com.hyprmx.android.sdk.core.HyprMXErrors;
import com.hyprmx.android.sdk.placement.HyprMXRewardedShowListener;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;

/** HyprMX presentation callbacks to the publisher's listener (closed, started, rewarded, display error). */
public class PresentationCallbacksTest {
    private final List<String> calls = new ArrayList<>();
    private final PresentationController controller = new PresentationController(null, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));

    private final HyprMXRewardedShowListener listener = new HyprMXRewardedShowListener() {
        @Override public void onAdStarted(Placement p) { calls.add("started " + ((PlacementImpl) p).name); }
        @Override public void onAdClosed(Placement p, boolean finished) { calls.add("closed " + finished); }
        @Override public void onAdDisplayError(Placement p, HyprMXErrors e) { calls.add("error " + e); }
        @Override public void onAdRewarded(Placement p, String name, int value) { calls.add("rewarded " + name + " " + value); }
    };

    private void run(Function2 body) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void startedClosedAndRewardedReachTheListener() throws Exception {
        controller.placementStore.getPlacement("rewarded").showListener = listener;
        // Mode 2 reports started, the reward coroutine passes its name and amount, and mode 1
        // reports a finished close.
        run((s, c) -> new AdPresentationCoroutine(controller, "rewarded", null, 2).invoke(s, c));
        run((s, c) -> new PresentationCoroutine(controller, "rewarded", "coins", 5).invoke((kotlinx.coroutines.CoroutineScope) s, (Continuation) c));
        run((s, c) -> new AdPresentationCoroutine(controller, "rewarded", null, 1).invoke(s, c));
        assertEquals(List.of("started rewarded", "rewarded coins 5", "closed true"), calls);
        // a finished close drops the listener, so later callbacks find none
        assertNull(controller.placementStore.getPlacement("rewarded").showListener);
    }

    @Test
    public void unfinishedCloseClearsTheSharedAdSlotsAfterTheCallback() throws Exception {
        controller.placementStore.getPlacement("p").showListener = listener;
        ActiveAdState.ad = "ad";
        ActiveAdState.viewModel = "model";
        ActiveAdState.presenter = "presenter";
        // Mode 0 is an unfinished close: the listener is called first, then the three shared ad
        // slots are set to null, and the listener is kept.
        run((s, c) -> new AdPresentationCoroutine(controller, "p", null, 0).invoke(s, c));
        assertEquals(List.of("closed false"), calls);
        assertNull(ActiveAdState.ad);
        assertNull(ActiveAdState.viewModel);
        assertNull(ActiveAdState.presenter);
        assertSame(listener, controller.placementStore.getPlacement("p").showListener);
    }

    @Test
    public void displayErrorTellsTheListenerThenReportsTheError() throws Exception {
        controller.placementStore.getPlacement("p").showListener = listener;
        run((s, c) -> new AdTaskCoroutine(controller, "boom", "p", null, 0).invoke(s, c));
        assertEquals(List.of("error DISPLAY_ERROR"), calls);
        // Each report is stored as an array: its second element is the message built from the
        // error text.
        Object[] report = controller.errorReporter.reports.get(0);
        assertEquals(6, report[0]);
        assertEquals("adDisplayError with error: boom", report[1]);
        assertEquals(2, report[2]);
        // without a listener only the report is made
        controller.placementStore.getPlacement("q");
        // Placement q has no listener, so the call list stays at one entry while the report list
        // grows to two.
        run((s, c) -> new AdTaskCoroutine(controller, "x", "q", null, 0).invoke(s, c));
        assertEquals(1, calls.size());
        assertEquals(2, controller.errorReporter.reports.size());
    }
}
