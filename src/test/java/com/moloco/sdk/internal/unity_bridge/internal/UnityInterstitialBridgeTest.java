/*
 * Acts as the Moloco Unity plugin would: it creates interstitials by unit id through
 * UnityInterstitialBridge, then shows them, recording every load and show callback in order. The
 * bridge posts callbacks to the looper of the thread that called it, so each test drains the main
 * looper with runLooper before checking events. A loaded ad stays cached by its unit id, so
 * creating it again reports loaded again, and showing an ad uses it up.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.adapters.MolocoCreateCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the Moloco Unity plugin: it creates and shows interstitials through the bridge on its own looper thread. */
@RunWith(RobolectricTestRunner.class)
public class UnityInterstitialBridgeTest {
    private final List<String> events = new ArrayList<>();
    private final UnityInterstitialBridge bridge = new UnityInterstitialBridge();

    private final MolocoUnityLoadCallback load = new MolocoUnityLoadCallback() {
        public void onAdLoadSuccess(String unit) { events.add("loaded " + unit); }
        public void onAdLoadFailed(String unit, String error) { events.add("load failed " + unit + ": " + error); }
    };

    private final MolocoUnityShowCallback show = new MolocoUnityShowCallback() {
        public void onAdShowSuccess(String unit) { events.add("shown " + unit); }
        public void onAdShowFailed(String unit, String error) { events.add("show failed " + unit + ": " + error); }
        public void onAdClicked(String unit) { events.add("clicked " + unit); }
        public void onAdHidden(String unit) { events.add("hidden " + unit); }
    };

    /**
     * Robolectric's paused main looper runs queued callbacks only when it is idled here.
     */
    private void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createdAdLoadsAndShowsWithCallbacksPostedToTheCaller() {
        bridge.createAd("Unity", "unit-1", "bid", load);
        // Even a successful create reports nothing until the looper runs.
        assertTrue("callbacks wait for the caller's looper", events.isEmpty());
        runLooper();
        bridge.showAd("unit-1", show);
        // A successful show reports shown and then hidden, with no click.
        runLooper();

        assertEquals(List.of("loaded unit-1", "shown unit-1", "hidden unit-1"), events);
    }

    @Test
    public void loadedCachedAdIsReportedAgainWithoutANewLoad() {
        bridge.createAd("Unity", "unit-1", "bid", load);
        // The second create has an empty bid, which on its own fails a load, yet loaded is
        // reported again, so the cached ad answers without a new load.
        bridge.createAd("Unity", "unit-1", "", load);
        runLooper();

        assertEquals(List.of("loaded unit-1", "loaded unit-1"), events);
    }

    @Test
    public void createAndLoadFailuresReachTheLoadCallback() {
        // A blank unit id fails at creation with INVALID_AD_UNIT_ID, and the unit is echoed as
        // given, hence the two spaces in the expected text.
        bridge.createAd("Unity", " ", "bid", load);
        // A valid unit with an empty bid creates the ad but fails its load with the described
        // MolocoAdError.
        bridge.createAd("Unity", "unit-2", "", load);
        runLooper();

        assertEquals(List.of("load failed  : INVALID_AD_UNIT_ID",
                "load failed unit-2: MolocoAdError(adUnitId=unit-2, description=Empty bid response)"), events);
    }

    @Test
    public void showingAnAdThatIsNotLoadedFails() {
        // An unknown unit fails to show.
        bridge.showAd("unknown", show);
        bridge.createAd("Unity", "unit-3", "bid", load);
        runLooper();
        bridge.showAd("unit-3", show);
        // The second show of the same unit fails because the first show used up the loaded ad.
        bridge.showAd("unit-3", show);
        runLooper();

        assertEquals("show failed unknown: Ad cannot be shown as it was not loaded", events.get(0));
        assertEquals("show failed unit-3: Ad cannot be shown as it was not loaded", events.get(events.size() - 1));
    }

    @Test
    public void aThreadWithoutLooperCannotCreateAds() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // A new plain thread has no Looper, so creating the bridge's Handler throws
        // IllegalStateException; the error is captured and checked on the test thread, because a
        // failed assertion on this thread would not fail the test.
        Thread thread = new Thread(() -> error.set(assertThrows(IllegalStateException.class,
                () -> bridge.createAd("Unity", "unit-4", "bid", load))));
        thread.start();
        thread.join();

        assertTrue(error.get().getMessage().contains("has not called Looper.prepare()"));
    }

    @Test
    public void mergedCreateCallbackLoadsThroughTheBridge() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Index 1 makes the combined callback hand the created ad to the bridge, which loads it
        // and posts loaded through the main-looper handler.
        new MolocoCreateCallback(handler, bridge, "unit-5", "bid", load, 1).invoke(new InterstitialAd("unit-5"), null);
        runLooper();

        assertEquals(List.of("loaded unit-5"), events);
    }
}
