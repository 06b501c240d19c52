/*
 * Checks RevenueTracker's revenue bookkeeping against real SharedPreferences under Robolectric,
 * where sent events are seen as log lines. Ad and purchase amounts are added to stored totals,
 * each configured LTV threshold is sent once and remembered in a JSON list, tROAS tiers fire and
 * reset, and Firebase events need the "yes" switch. setUp fills the tracker's secondary, tertiary
 * and quaternary slots before each test. The connectivity test builds a second tracker from the
 * Application, and there those slots hold a listener list and an unregister handle.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;
import app.events.StatusConsumer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RevenueTracker: the app's ad and purchase revenue rules and its connectivity-monitor role. */
@RunWith(RobolectricTestRunner.class)
public class RevenueTrackerTest {
    private Application app;
    private SharedPreferences prefs;
    private RevenueTracker tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("HwSDK", Context.MODE_PRIVATE);
        // As ElbeBexMain builds it: prefs, Firebase Analytics and the "yes" switch in the slots.
        tracker = new RevenueTracker(5, false);
        // The tracker is given this same SharedPreferences object, so values a test writes are the
        // ones it reads and updates.
        tracker.secondary = prefs;
        tracker.tertiary = FirebaseAnalytics.getInstance(app);
        tracker.quaternary = "yes";
        // Clears logs left over from setup so each test sees only its own events.
        ShadowLog.clear();
    }

    /** The AppLovin SDK's part: a paid impression. */
    private static MaxAd ad(double revenue) {
        return new MaxAd() {
            public String getAdUnitId() { return "unit-1"; }
            public String getNetworkName() { return "AppLovin"; }
            public double getRevenue() { return revenue; }
            public String getCreativeId() { return "c1"; }
            public String getPlacement() { return ""; }
            public MaxAdFormat getFormat() { return MaxAdFormat.INTERSTITIAL; }
        };
    }

    private static List<String> messages(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    @Test
    public void adRevenueAddsToTheTotalAndSendsEachLtvThresholdOnce() {
        // Starting from 0.45, the first 0.3 brings the total to 0.75, which passes 0.5 but not
        // 1.0, so only tA is sent; in the Firebase event name the dot becomes an underscore, so
        // 0.5 gives ad_ltv_0_5.
        prefs.edit().putString("ads_ltv", "{\"0.5\":\"tA\",\"1.0\":\"tB\"}").putFloat("totalRevenue", 0.45f).commit();

        tracker.handleMaxAdRevenue(ad(0.3));
        assertEquals(0.75f, prefs.getFloat("totalRevenue", 0f), 1e-6);
        assertEquals("[0.5]", prefs.getString("ad_LifetimeRevenue", null));
        assertTrue(messages("ElbeBexMain").contains("finalSendAdjustEvent=tA"));
        assertTrue(messages("FirebaseAnalytics").contains("ad_ltv_0_5 { }"));

        ShadowLog.clear();
        // The second 0.3 brings the total to 1.05: 1.0 is now passed and sent, while 0.5 is
        // already in the list and is not sent again; the list stores the new threshold as 1.
        tracker.handleMaxAdRevenue(ad(0.3));
        assertEquals("[0.5,1]", prefs.getString("ad_LifetimeRevenue", null));
        assertEquals(List.of("finalSendAdjustEvent=tB"), messages("ElbeBexMain"));
    }

    @Test
    public void admobBannerImpressionsAddToTheTotalAndItsLtvThreshold() {
        prefs.edit().putString("ads_ltv", "{\"0.5\":\"tA\"}").commit();
        app.ads2.ElbeBexMain ads = new app.ads2.ElbeBexMain();
        ads.configStore = tracker;
        app.paidevent.PaidEventHandler paid = new app.paidevent.PaidEventHandler(new app.ads2.BannerAdListener(ads), 14);
        // AdValue holds micros, so the three impressions add 0.3, 0.3 and 0.01 to make 0.61; 0.5
        // is first passed on the second impression and is sent only then.
        paid.onPaidEvent(new com.google.android.gms.ads.AdValue(300000));
        paid.onPaidEvent(new com.google.android.gms.ads.AdValue(300000));
        paid.onPaidEvent(new com.google.android.gms.ads.AdValue(10000));
        assertEquals(0.61f, prefs.getFloat("totalRevenue", 0f), 1e-6);
        assertEquals(1, messages("ElbeBexMain").stream().filter("finalSendAdjustEvent=tA"::equals).count());
    }

    @Test
    public void anUnparseableLtvMultiplierStillKeepsTheTotal() {
        prefs.edit().putString("adLTVBack", "x").commit();
        // A non-numeric adLTVBack must not stop the amount from being added to the total.
        tracker.handleMaxAdRevenue(ad(0.2));
        assertEquals(0.2f, prefs.getFloat("totalRevenue", 0f), 1e-6);
    }

    @Test
    public void troasTierFiresAtItsThresholdAndStartsAgainFromZero() {
        prefs.edit().putFloat("troas_threshold_30", 0.005f).commit();
        // With the 30 tier at 0.005, the first 0.004 is only cached; the second brings the cache
        // to 0.008, which passes 0.005, so the event fires once and the cache goes back to 0.
        tracker.trackAdImpression(ad(0.004));
        assertEquals(0.004f, prefs.getFloat("TaichiTroasCache_30", -1f), 1e-6);
        tracker.trackAdImpression(ad(0.004));
        assertEquals(0f, prefs.getFloat("TaichiTroasCache_30", -1f), 0);
        // The fixed 0.01 tier has not been reached yet.
        assertEquals(0.008f, prefs.getFloat("TaichiTroasCache", -1f), 1e-6);
        long fired = messages("FirebaseAnalytics").stream().filter(m -> m.startsWith("Total_Ads_Revenue_30p")).count();
        assertEquals(1, fired);
        // Unset tiers (threshold -1) are off and keep no cache.
        assertEquals(-1f, prefs.getFloat("TaichiTroasCache_50", -1f), 0);
    }

    @Test
    public void firebaseEventsNeedTheSwitch() {
        // Any value other than "yes" turns off Firebase events, and the tROAS cache is not written
        // either, so it stays at the -1 default.
        tracker.quaternary = "no";
        tracker.trackAdImpression(ad(0.02));
        tracker.trackPurchaseEvent("sku", "order", "1.99", "USD", "iap");
        assertTrue(messages("FirebaseAnalytics").isEmpty());
        assertEquals(-1f, prefs.getFloat("TaichiTroasCache", -1f), 0);
    }

    @Test
    public void purchasesCountTowardsTheCombinedThresholdWithTheirRatio() {
        // The threshold key is wrapped in typographic quotes and is still read as 1.5; before the
        // purchase the combined total is 0.8 + 0.5 = 1.3, below 1.5, so nothing is recorded.
        prefs.edit().putString("combined_ltv", "{\"\u201c1.5\u201d\":\"tC\"}").putFloat("totalRevenue", 0.8f)
                .putFloat("totalIapRevenue", 0.5f).putString("hwPurchaseToken", "tP").commit();
        tracker.trackCombinedRevenue();
        assertNull(prefs.getString("combined_LifetimeRevenue", null));

        // A subscription (type 1) counts 0.85 of its amount.
        tracker.trackPurchase(1, "1.0", "USD");
        // 1.0 × 0.85 = 0.85 raises the purchase total to 1.35 and the combined total to 2.15,
        // which passes 1.5 and sends tC.
        assertEquals(1.35f, prefs.getFloat("totalIapRevenue", 0f), 1e-6);
        assertEquals("[1.5]", prefs.getString("combined_LifetimeRevenue", null));
        assertTrue(messages("ElbeBexMain").contains("finalSendAdjustEvent=tC"));
    }

    @Test
    public void purchaseReportingStopsWhenSwitchedOffOrWithoutToken() {
        prefs.edit().putString("isAdjustPurchase", "0").putString("hwPurchaseToken", "tP").commit();
        // isAdjustPurchase "0" stops the purchase before it reaches the total.
        tracker.trackPurchase(0, "9.99", "USD");
        assertEquals(0f, prefs.getFloat("totalIapRevenue", 0f), 0);

        prefs.edit().remove("isAdjustPurchase").remove("hwPurchaseToken").commit();
        // With the switch removed but no token stored, the purchase is dropped as well.
        tracker.trackPurchase(0, "9.99", "USD");
        assertEquals(0f, prefs.getFloat("totalIapRevenue", 0f), 0);
    }

    @Test
    public void abTestParamsJoinEachTestAndVariant() {
        prefs.edit().putString("abTestParams", "[{\"test_id\":\"t1\",\"variant_code\":\"B\"},{\"test_id\":\"t2\",\"variant_code\":\"A\"}]").commit();
        // Each object gives test_id-variant_code and the pairs are joined by commas; an array
        // whose items are not objects gives an empty string.
        assertEquals("t1-B,t2-A", tracker.buildAbTestParams());
        prefs.edit().putString("abTestParams", "[1]").commit();
        assertEquals("", tracker.buildAbTestParams());
    }

    @Test
    public void connectivityMonitorReportsNetworkChangesAndForeground() {
        // This constructor registers a network callback with ConnectivityManager, which the test
        // takes from the Robolectric shadow.
        RevenueTracker monitor = new RevenueTracker(app);
        List<ReachabilityState> seen = new ArrayList<>();
        ((ArrayList<Object>) monitor.quaternary).add((StatusConsumer) seen::add);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();

        callback.onLost(null);
        callback.onAvailable(null);
        assertEquals(List.of(ReachabilityState.UNREACHABLE, ReachabilityState.REACHABLE), seen);

        // Back from the background: the first activity tells the listeners the network is reachable.
        seen.clear();
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(seen.isEmpty());
        // TRIM_MEMORY_UI_HIDDEN marks the app as backgrounded, and only the next activity created
        // after it reports REACHABLE.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(List.of(ReachabilityState.REACHABLE), seen);

        // The stored handle unregisters the callback.
        ((Runnable) monitor.tertiary).run();
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(callback));
    }
}
