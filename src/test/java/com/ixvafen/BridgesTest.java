/*
 * Calls Unity's static Java bridges for Google sign-in, the Play review prompt and purchase
 * queries while MainActivity runs, then reads back the messages each bridge sent to Unity.
 * HostTestBase supplies launch, settle, activity and the recorded Unity messages. Each test
 * launches MainActivity first, because the bridges act through the current activity, and calls
 * settle before asserting so that pending work completes.
 */
package com.ixvafen;

import android.content.Intent;

import androidx.credentials.CredentialProviderFactory;

import com.android.billingclient.api.BillingClient;
import com.ixvafen.auth.GoogleSignInBridge.GoogleSignInBridge;
import com.ixvafen.princessknight.payment.AndroidPurchaseQuery;
import com.ixvafen.review.GooglePlayReviewBridge;
import com.unity3d.player.HostTestBase;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Unity's static bridges while MainActivity is the current activity. */
public class BridgesTest extends HostTestBase {
    @Test
    public void signInRetriesWithAllAccountsThenReportsTheError() {
        launch(new Intent(Intent.ACTION_MAIN));
        GoogleSignInBridge.signIn("web-client", "Login", "OnOk", "OnError");
        // With no account added, the failure reaches the error method as the error kind, the
        // exception name and the message, joined by '|'.
        settle(1);
        assertEquals("[UnitySendMessage(Login, OnError, NO_AVAILABLE_ACCOUNT|NoCredentialException|No credentials available)]",
                unityMessages().toString());
        try {
            // An empty server client id throws at once, before anything is sent to Unity.
            GoogleSignInBridge.signIn("", "Login", "OnOk", "OnError");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("serverClientId should not be empty", expected.getMessage());
        }
    }

    @Test
    public void signInGivesTheAccountsIdTokenAndSignOutSaysOk() {
        launch(new Intent(Intent.ACTION_MAIN));
        // With an account added, sign-in succeeds with that account's id token; sign-out, queued
        // after it, then reports ok.
        CredentialProviderFactory.addAccount("id-token-1");
        GoogleSignInBridge.signIn("web-client", "Login", "OnOk", "OnError");
        GoogleSignInBridge.signOut("Login", "OnOut", "OnOutError");
        settle(1);
        assertEquals("[UnitySendMessage(Login, OnOk, id-token-1), UnitySendMessage(Login, OnOut, ok)]", unityMessages().toString());
    }

    @Test
    public void reviewFallsBackToThisAppsStorePage() {
        launch(new Intent(Intent.ACTION_MAIN));
        GooglePlayReviewBridge.requestReview();
        settle(3);
        // When no in-app review is shown, the bridge starts an activity for this app's store page.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.ixvafen.princessknight", store.getDataString());
        // With no current activity, the bridge starts nothing.
        UnityPlayer.currentActivity = null;
        GooglePlayReviewBridge.requestReview();
        settle(1);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseQueryAndConsumeReportToUnity() {
        launch(new Intent(Intent.ACTION_MAIN));
        AndroidPurchaseQuery.query(activity, "Shop");
        settle(1);
        // The first query ran before any purchase existed and so reported an empty list; the
        // recorded purchase appears in the second query's message.
        BillingClient.recordPurchase("no_ads", "GPA.q-1");
        AndroidPurchaseQuery.query(activity, "Shop");
        // The consume reply echoes the purchase token with response code 0.
        AndroidPurchaseQuery.consume(activity, "Shop", "token-GPA.q-1");
        settle(1);
        assertEquals("UnitySendMessage(Shop, OnAndroidPurchaseQuery, {\"success\":true,\"responseCode\":0,\"purchases\":[]})", unityMessages().get(0));
        assertTrue(unityMessages().get(1), unityMessages().get(1).contains("\"orderId\":\"GPA.q-1\"") && unityMessages().get(1).contains("\"products\":[\"no_ads\"]"));
        assertEquals("UnitySendMessage(Shop, OnAndroidPurchaseConsume, {\"purchaseToken\":\"token-GPA.q-1\",\"responseCode\":0})", unityMessages().get(2));
    }
}
