/*
 * Drives an AdBridge over either a HyprMXBaseViewController or a banner, and checks what each
 * bridge call leaves behind. An anonymous PlatformActions turns every platform action into a
 * string in one shared list, so both the effects and their order can be asserted. The coroutine
 * scope uses the unconfined dispatcher, so bodies the bridge launches start in the calling thread
 * and the assertions can follow each call directly. A fresh activity, controller and bridge are
 * built before every test, so no state carries over between tests.
 */
package ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController;
import com.hyprmx.android.sdk.banner.b_2;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import scope.ContextHolder;

/** AdBridge launches the body that acts on the view controller, the banner or the page (HyprMX JS commands). */
@RunWith(RobolectricTestRunner.class)
public class AdBridgeDispatchTest {
    /**
     * Each platform action is recorded as its kind, a space and its argument, in the order the
     * bridge triggered it.
     */
    private final List<String> platform = new ArrayList<>();
    /**
     * With the unconfined dispatcher, launched work starts at once on the test thread, so its
     * effects are already in place when the bridge method returns.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private Activity activity;
    private HyprMXBaseViewController controller;
    private AdBridge bridge;

    /**
     * Only records the calls; nothing real is shown or opened, which keeps the tests free of
     * intents and UI.
     */
    private final platform.PlatformActions actions = new platform.PlatformActions() {
        @Override public void showToast(int id) { platform.add("toast " + id); }
        @Override public void createCalendarEvent(String data) { platform.add("calendar " + data); }
        @Override public void openOutsideApplication(String url) { platform.add("open " + url); }
        @Override public void openShareSheet(String data) { platform.add("share " + data); }
        @Override public void showHyprMXBrowser(String data) { platform.add("hyprmx " + data); }
        @Override public void showPlatformBrowser(String url) { platform.add("browser " + url); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new HyprMXBaseViewController(activity, scope, actions);
        // The same controller fills both constructor arguments here; the banner test passes a
        // ContextHolder as the second one instead.
        bridge = new AdBridge(controller, controller);
    }

    @Test
    public void viewControllerCommandsReachThePlatformSide() throws Exception {
        bridge.showToast(7);
        bridge.openOutsideApplication("https://a.test");
        bridge.showPlatformBrowser("https://b.test");
        bridge.createCalendarEvent("{}");
        // The four calls must come out as four entries in exactly the order they were made.
        assertEquals(List.of("toast 7", "open https://a.test", "browser https://b.test", "calendar {}"), platform);
        assertTrue(controller.n.platformBrowserShown);
        // Share-sheet data of null is expected to throw NullPointerException, not to be recorded.
        assertThrows(NullPointerException.class, () -> bridge.openShareSheet(null));
    }

    @Test
    public void customCloseAddsOneCornerViewAndRegistersIt() throws Exception {
        // An empty anonymous AdSession with null arguments, so that only its friendlyObstructions
        // map is observed.
        com.iab.omid.library.jungroup.adsession.AdSession adSession = new com.iab.omid.library.jungroup.adsession.AdSession(null, null) { };
        session.MeasurementSession omSession = new session.MeasurementSession();
        omSession.adSession = adSession;
        controller.g = new measurement.MeasurementController();
        controller.g.session = omSession;
        // The child count is taken first so the test can prove that two enabling calls add only
        // one view.
        int before = controller.e().getChildCount();
        bridge.useCustomClose(true);
        // A duplicate enabling call must not add a second close view or register it twice.
        bridge.useCustomClose(true);
        View close = controller.e().findViewById(2131362216);
        assertNotNull(close);
        assertEquals(before + 1, controller.e().getChildCount());
        assertEquals(FriendlyObstructionPurpose.CLOSE_AD, adSession.friendlyObstructions.get(close));
        // Disabling removes the view by the same id and also unregisters it, which leaves the
        // obstruction map empty.
        bridge.useCustomClose(false);
        assertNull(controller.e().findViewById(2131362216));
        assertTrue(adSession.friendlyObstructions.isEmpty());
    }

    @Test
    public void closeAdExperienceRewardsThenDismissesOnce() throws Exception {
        controller.n.rewardUser = true;
        controller.n.completed = true;
        bridge.closeAdExperience();
        // The second close must add nothing: exactly one reward script is sent and the dismissal
        // happens once.
        bridge.closeAdExperience();
        assertEquals(List.of("HYPRPresentationController.adRewarded();"), controller.e.jsBridge.scripts);
        assertEquals(Boolean.TRUE, controller.e.dismissedCompleted);
        assertTrue(controller.x);
    }

    @Test
    public void cancelDialogIsBuiltShownAndKeptOnTheController() throws Exception {
        bridge.showCancelDialog("Leave?", "Stay", "Leave");
        // Robolectric's ShadowAlertDialog hands back the latest dialog built, which must be
        // showing and be the same object the controller keeps.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(dialog, controller.u);
    }

    @Test
    public void startOMSessionStartsOneSessionOnTheWebView() throws Exception {
        controller.g = new measurement.MeasurementController();
        controller.g.partner = com.iab.omid.library.jungroup.adsession.Partner.createPartner("Jungroup", "1");
        bridge.startOMSession("{\"forVideo\":false}");
        app.support.Multiplexer first = controller.g.adSession;
        assertEquals(4, first.kind);
        // A second start, even one that asks for video, must leave the first session in place.
        bridge.startOMSession("{\"forVideo\":true}");
        assertEquals(first, controller.g.adSession);
    }

    @Test
    public void bannerCommandsGoToTheWeaklyHeldBanner() throws Exception {
        b_2 banner = new b_2();
        // The banner bridge gets a ContextHolder on the unconfined dispatcher, so the banner
        // commands also run before each call returns.
        AdBridge bannerBridge = new AdBridge(banner, new ContextHolder(Dispatchers.getUnconfined()));
        bannerBridge.loadAdFailed("no fill");
        bannerBridge.adImpression();
        bannerBridge.startVisibilityTracking(100, 50);
        // The expected entries use the command name, followed by each argument after a colon, in
        // call order.
        assertEquals(List.of("loadAdFailed:no fill", "adImpression", "startVisibilityTracking:100:50"), banner.commands);
    }

    @Test
    public void countDownShowsEachSecondThenFinishes() throws Exception {
        HyprMXSeltaNexViewController seltaNex = new HyprMXSeltaNexViewController(activity, scope, actions);
        seltaNex.J = 2;
        // runBlocking runs the countdown coroutine to its end; starting from 2, the last text
        // shown is ":01", the count reaches 0 and the finished flag is set.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) ->
                seltanex.coroutines.CountDownTimerCoroutineKt.countDownTimerCoroutine(seltaNex, (CoroutineScope) s, (Continuation) c));
        assertEquals(":01", seltaNex.E.view.countDown);
        assertTrue(seltaNex.n.countDownFinished);
        assertEquals(0, seltaNex.J);
    }
}
