/*
 * Drives MainActivity's billing calls the way Unity would and checks the answers that HostTestBase
 * records from the JIPluginCallback proxy. Each test launches and initialises with game id 392. It
 * makes its calls, then settles the main looper so that queued billing work has finished before
 * the asserts run. A purchase only succeeds when BillingClient.recordPurchase was called before
 * buyItem, and consumeDeliveredPurchase with "token-" plus the order id clears that purchase
 * again.
 */
package com.unity3d.player;

import com.android.billingclient.api.BillingClient;

import gameserver.GameServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** fetchProductsDetails, buyItem and consumeDeliveredPurchase against the billing stand-in. */
public class BillingTest extends HostTestBase {
    @Test
    public void productDetailsComeFromTheCatalogue() {
        launchAndInit("392");
        activity.fetchProductsDetails(new String[]{"gems_small", "unknown_sku"});
        // An empty id array is expected to give the failure answer with null lists, while
        // unknown_sku is simply absent from the successful answer, which lists only gems_small.
        activity.fetchProductsDetails(new String[0]);
        settle(1);
        assertTrue(callbacks.toString(), callbacks.contains("onSkuDetailsResponse[true, Success, [gems_small], [$0.99], [0.99], [USD]]"));
        assertTrue(callbacks.contains("onSkuDetailsResponse[false, Invalid product IDs, null, null, null, null]"));
    }

    @Test
    public void buyingNeedsDetailsAndIsUnpaidUnlessATestRecordedThePurchase() {
        launchAndInit("392");
        // This buy comes before any details fetch, so it must fail with the fetch-first message;
        // the buy after the fetch, with nothing recorded, ends as User Canceled with an empty sku.
        activity.buyItem("gems_large");
        activity.fetchProductsDetails(new String[]{"gems_large"});
        settle(1);
        activity.buyItem("gems_large");
        settle(1);
        assertTrue(callbacks.contains("onBuyItemResponse[false, gems_large, ProductDetails not found. Please call fetchProductsDetails first.]"));
        assertTrue(callbacks.toString(), callbacks.contains("onBuyItemResponse[false, , User Canceled]"));

        BillingClient.recordPurchase("gems_large", "GPA.buy-1");
        activity.buyItem("gems_large");
        settle(2);
        assertTrue(callbacks.stream().anyMatch(c -> c.startsWith("onBuyItemResponse[true, gems_large, {\"orderId\":\"GPA.buy-1\"") && c.endsWith(", USD]")));
        assertTrue(GameServer.requests.stream().anyMatch(r -> r.startsWith("POST /verify") && r.contains("transactionId=GPA.buy-1")));

        // The first token matches the recorded order and is consumed; the empty token is logged as
        // deferred instead.
        activity.consumeDeliveredPurchase("token-GPA.buy-1");
        activity.consumeDeliveredPurchase("");
        settle(1);
        assertTrue(logs("MainActivity").contains("Consume successful after Unity delivery"));
        assertTrue(logs("MainActivity").contains("Consume deferred: token missing or BillingClient not ready"));
        // Once consumed, nothing recorded remains, so a further buy again yields exactly one User
        // Canceled answer.
        callbacks.clear();
        activity.buyItem("gems_large");
        settle(1);
        assertEquals("[onBuyItemResponse[false, , User Canceled]]", callbacks.toString());
    }
}
