/*
 * Checks what launching MainActivity sets up: the billing connection and its reconnects, the count
 * of pending purchases reported once init has run, and deep links forwarded to Unity. A deep link
 * can come from the launch intent or from onNewIntent. Each test runs the looper with settle so
 * that the connection attempts and the posted work happen before the asserts.
 */
package com.unity3d.player;

import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Launch: billing connection and reconnects, pending purchases, deep links. */
public class StartTest extends HostTestBase {
    @Test
    public void launchConnectsBillingAndCountsPendingPurchasesAfterInit() {
        // Recording before launch makes the purchase pending when billing connects, so init
        // reports one pending purchase.
        BillingClient.recordPurchase("gems_small", "GPA.start-1");
        launchAndInit("392");
        assertTrue(callbacks.contains("onInitCallback[true, Init Success]"));
        assertTrue(callbacks.contains("onPendingPurchasesFound[1]"));
        // Consumes the recorded purchase so that it is no longer pending after this test.
        activity.consumeDeliveredPurchase("token-GPA.start-1");
        settle(1);
    }

    @Test
    public void disconnectReconnectsThreeTimesAtMost() {
        launch(new Intent(Intent.ACTION_MAIN));
        // The finally block restores the service even if settle throws, so later tests connect
        // normally.
        BillingClient.setServiceAvailable(false);
        try {
            settle(10);
        } finally {
            BillingClient.setServiceAvailable(true);
        }
        // Exactly three reconnect attempts are logged within ten seconds, followed by the give-up
        // message.
        assertEquals(3, logs("MainActivity").stream().filter(m -> m.startsWith("Attempting to reconnect")).count());
        assertTrue(logs("MainActivity").contains("Max reconnection attempts reached. Please restart the app."));
    }

    @Test
    public void deepLinksReachUnity() {
        // The launch intent carries the first link and onNewIntent the second; each must reach
        // Unity as DeepLinkManager.OnDeepLink with the full URI.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("princess://open/level/3")));
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        // Adjust starts with init, after the launch, so its session begins when the player comes back.
        controller.pause().resume();
        settle(5);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("princess://open/shop")));
        settle(5);
        assertTrue(unityMessages().toString(), unityMessages().contains("UnitySendMessage(DeepLinkManager, OnDeepLink, princess://open/level/3)"));
        assertTrue(unityMessages().contains("UnitySendMessage(DeepLinkManager, OnDeepLink, princess://open/shop)"));
    }
}
