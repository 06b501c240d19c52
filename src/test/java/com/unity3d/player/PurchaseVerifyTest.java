/*
 * Checks how purchases are reported to GameServer's /verify endpoint and what happens to the
 * pending_purchase_orders list kept in preferences. The verdict that GameServer returns decides
 * the outcome. "400" drops the order untracked, "200" tracks it as real through Firebase, and
 * "201" logs it as a sandbox purchase. All three empty the list. Orders left from earlier runs are
 * retried after init. Orders older than a cutoff are dropped, and retried ones keep a growing
 * retryCount.
 */
package com.unity3d.player;

import com.android.billingclient.api.BillingClient;

import gameserver.GameServer;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Purchase reporting: the pending order, the server's verdict, and the retries of old orders. */
public class PurchaseVerifyTest extends HostTestBase {
    /**
     * The steps must run in this order: record the purchase, fetch the details, buy, then consume
     * with the "token-" plus order-id token. The three seconds after buying let the verify request
     * and its answer complete.
     */
    private void buy(String sku, String orderId) {
        BillingClient.recordPurchase(sku, orderId);
        activity.fetchProductsDetails(new String[]{sku});
        settle(1);
        activity.buyItem(sku);
        settle(3);
        activity.consumeDeliveredPurchase("token-" + orderId);
        settle(1);
    }

    @Test
    public void refusedPurchaseIsDroppedAndNotTracked() {
        launchAndInit("392");
        buy("gems_small", "GPA.v-1");
        // The verify request must carry the order id, the game id as gb_id and the product id.
        assertTrue(GameServer.requests.stream().anyMatch(r -> r.startsWith("POST /verify ") && r.contains("transactionId=GPA.v-1")
                && r.contains("gb_id=392") && r.contains("productId=gems_small")));
        // With the default "400" verdict the order is removed, leaving "[]", and no Firebase
        // purchase event is logged.
        assertEquals("[]", prefs().getString("pending_purchase_orders", ""));
        assertFalse(logs("FirebaseAnalytics").stream().anyMatch(l -> l.startsWith("purchase")));
    }

    @Test
    public void confirmedPurchaseIsTrackedAndRemoved() {
        launchAndInit("392");
        // "200" counts as a real purchase: the amount 9.99 for gems_large is logged and sent to
        // Firebase.
        GameServer.answerVerification("200");
        buy("gems_large", "GPA.v-2");
        assertEquals("[]", prefs().getString("pending_purchase_orders", ""));
        assertTrue(logs("ElbeBexMain").contains("run: 目前是真实购买，内购事件打点，金额：9.99"));
        assertTrue(logs("FirebaseAnalytics").toString(), logs("FirebaseAnalytics").stream().anyMatch(l -> l.contains("9.99")));
    }

    @Test
    public void unitySecondVerifyTakesTheSamePath() {
        launchAndInit("392");
        GameServer.answerVerification("201");
        // The arguments are a time, price, currency, token, product id, 0, "PURCHASED" and
        // "inapp"; the assertion shows that the seventh value is sent as transactionId.
        activity.analyticsPurchaseSecondVerify("1700000000", "4.99", "EUR", "tok-u", "no_ads", 0, "PURCHASED", "inapp");
        settle(2);
        assertTrue(GameServer.requests.stream().anyMatch(r -> r.contains("purchaseToken=tok-u") && r.contains("transactionId=PURCHASED")));
        // "201" is logged as a sandbox purchase with its amount and is not tracked, but it still
        // leaves the list empty.
        assertTrue(logs("ElbeBexMain").contains("run: 目前是沙盒测试，内购事件被过滤，不打点，金额：4.99"));
        assertEquals("[]", prefs().getString("pending_purchase_orders", ""));
    }

    @Test
    public void pendingOrdersAreRetriedAfterInitAndOldOnesDropped() throws Exception {
        launch(new android.content.Intent(android.content.Intent.ACTION_MAIN));
        long now = System.currentTimeMillis();
        // GPA.old is 8 days old, that is 8 × 86,400,000 ms = 691,200,000 ms before now; GPA.new is
        // stamped now and has already been retried twice.
        JSONArray orders = new JSONArray("[{\"purchaseToken\":\"tok-old\",\"productId\":\"gems_small\",\"orderId\":\"GPA.old\",\"number\":\"0.99\",\"currency\":\"USD\",\"retryCount\":0,\"timestamp\":" + (now - 8L * 86400000L) + "},"
                + "{\"purchaseToken\":\"tok-new\",\"productId\":\"gems_small\",\"orderId\":\"GPA.new\",\"number\":\"0.99\",\"currency\":\"USD\",\"retryCount\":2,\"timestamp\":" + now + "}]");
        prefs().edit().putString("pending_purchase_orders", orders.toString()).commit();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        // Twelve seconds of looper time plus 2.5 s of real time allow the retry, which runs after
        // init, to reach GameServer.
        settle(12);
        Thread.sleep(2500);
        assertTrue(GameServer.requests.toString(), GameServer.requests.stream().anyMatch(r -> r.contains("purchaseToken=tok-new")));
        // The 8-day-old order is dropped without any request.
        assertFalse(GameServer.requests.stream().anyMatch(r -> r.contains("purchaseToken=tok-old")));
        JSONArray left = new JSONArray(prefs().getString("pending_purchase_orders", "[]"));
        assertEquals(1, left.length());
        // The new order stays in the list, and its retryCount goes from 2 to 3.
        assertEquals(3, left.getJSONObject(0).getInt("retryCount"));
    }
}
