/*
 * Checks that Unity's analytics calls reach Adjust and Firebase, and that the A/B getters read the
 * "HwSDK" preferences. The Adjust test polls until GameServer has seen the event, because the
 * request arrives some time after the call. The Firebase test reads the Robolectric log lines that
 * are written under the FirebaseAnalytics tag. The last test also calls the plain Unity methods,
 * and only one of them leaves a line to check.
 */
package com.unity3d.player;

import gameserver.GameServer;

import java.util.HashMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adjust and Firebase events from Unity, A/B values and the plain Unity calls. */
public class EventsTest extends HostTestBase {
    @Test
    public void adjustEventsCarryTheHwaeoParameterAndNeedAToken() throws Exception {
        launchAndInit("392");
        // Pausing and resuming after init lets the Adjust session begin before the events are
        // sent.
        controller.pause().resume();
        activity.sendAdjustEvent("abc123", "level", "win", "3");
        activity.sendAdjustEvent("", "level", "win", "3");
        // Polls for up to 20 rounds of one second of looper time plus half a second of real time
        // each, and stops as soon as a request carries event_token=abc123.
        for (int i = 0; i < 20 && GameServer.requests.stream().noneMatch(r -> r.contains("event_token=abc123")); i++) {
            settle(1);
            Thread.sleep(500);
        }
        // The body is URL-encoded, so %22 is a quote and %3A a colon: the request must hold
        // "HWAEO":"level_win_3", which is built from the three event arguments joined by
        // underscores.
        assertTrue(GameServer.requests.toString(), GameServer.requests.stream().anyMatch(r -> r.startsWith("POST /event ") && r.contains("event_token=abc123")
                && r.contains("HWAEO%22%3A%22level_win_3")));
        // The call with the empty token is not sent; it only leaves this log line under
        // ElbeBexMain.
        assertTrue(logs("ElbeBexMain").contains("请检查推广AEO事件的Token，是否为空"));
    }

    @Test
    public void firebaseEventsCarryStringParams() {
        launchAndInit("392");
        HashMap<String, String> params = new HashMap<>();
        params.put("level", "3");
        // A null value is expected to be logged as an empty "mode=", and the pair with a null key
        // is expected to be dropped entirely.
        params.put("mode", null);
        params.put(null, "dropped");
        activity.sendFirebaseEvent("level_end", params);
        assertTrue(logs("FirebaseAnalytics").toString(), logs("FirebaseAnalytics").stream().anyMatch(l ->
                l.startsWith("level_end {") && l.contains(" level=3") && l.contains(" mode=") && !l.contains("dropped")));
    }

    @Test
    public void abTestValuesComeFromPrefs() {
        launchAndInit("392");
        prefs().edit().putString("abTestParams", "[{\"test_id\":\"9\"}]").putString("HwFirebaseABTestValue", "b").commit();
        assertEquals("[{\"test_id\":\"9\"}]", activity.getABTestValue());
        // For the test id 267, the stored variant "b" is reported as "267-a", and the variant "a"
        // is reported as "267-base".
        assertEquals("267-a", activity.getFireBaseABTestValue());
        prefs().edit().putString("HwFirebaseABTestValue", "a").commit();
        assertEquals("267-base", activity.getFireBaseABTestValue());
        // login, setLogEnabled and pay are only required not to throw; setUserID is the only call
        // checked, through its log line.
        activity.login();
        activity.setUserID("u1");
        activity.setLogEnabled(true);
        activity.pay("p", "m", "c");
        assertTrue(logs("MainActivity").contains("setUserID: u1"));
    }
}
