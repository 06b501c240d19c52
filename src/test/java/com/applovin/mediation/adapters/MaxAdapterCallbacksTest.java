/*
 * Checks the callbacks the MAX mediation adapters hand to other SDKs. Moloco creation callbacks
 * take either a created ad or a creation error and finish the MAX load through the listener they
 * hold; the Unity Ads token callback turns into a bidding signal; the AdMob reward callback marks
 * the adapter as having granted a reward for a placement. Every listener appends a line to events,
 * so each test compares the whole list in order, which also proves that no extra or repeated
 * callback fired.
 */
package com.applovin.mediation.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MAX adapters' callbacks: Moloco ad creation finishing a MAX load, the Unity Ads token and the AdMob reward. */
@RunWith(RobolectricTestRunner.class)
public class MaxAdapterCallbacksTest {
    /**
     * Ordered record of every listener call, fresh for each test.
     */
    private final List<String> events = new ArrayList<>();
    private final MolocoMediationAdapter adapter = new MolocoMediationAdapter();

    /**
     * Only getBidResponse is given; an empty bid string makes the load fail, as the second test
     * shows.
     */
    private MaxAdapterResponseParameters bid(String bidResponse) {
        return new MaxAdapterResponseParameters() {
            public String getBidResponse() { return bidResponse; }
        };
    }

    private final MaxInterstitialAdapterListener interstitial = new MaxInterstitialAdapterListener() {
        public void onInterstitialAdLoaded() { events.add("interstitial loaded"); }
        public void onInterstitialAdLoadFailed(MaxAdapterError e) { events.add("interstitial failed: " + e.getMessage()); }
    };

    private final MaxAdViewAdapterListener adView = new MaxAdViewAdapterListener() {
        public void onAdViewAdLoaded(View view) { events.add("ad view loaded: " + view.getClass().getSimpleName()); }
        public void onAdViewAdLoadFailed(MaxAdapterError e) { events.add("ad view failed"); }
    };

    @Test
    public void createdInterstitialLoadsItsBidAndReportsLoaded() {
        // Index 0 takes the interstitial path; a created ad with a null error is a success, and
        // invoke returns Unit.
        Object result = new MolocoFullscreenCreateCallback(adapter, interstitial, bid("bid-payload"), 0).invoke(new InterstitialAd("unit"), null);

        assertEquals(kotlin.Unit.INSTANCE, result);
        assertEquals(List.of("interstitial loaded"), events);
    }

    @Test
    public void createErrorAndEmptyBidFailTheLoad() {
        // A null ad with a create error fails the load with a message naming the error, "Unable to
        // create ad: INVALID_AD_UNIT_ID".
        new MolocoFullscreenCreateCallback(adapter, interstitial, bid("bid"), 0).invoke(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID);
        MaxRewardedAdapterListener rewarded = new MaxRewardedAdapterListener() {
            public void onRewardedAdLoaded() { events.add("rewarded loaded"); }
            public void onRewardedAdLoadFailed(MaxAdapterError e) { events.add("rewarded failed"); }
        };
        // Index 1 takes the rewarded path; a created ad with an empty bid still fails, and the
        // failure goes to the rewarded listener.
        new MolocoFullscreenCreateCallback(adapter, rewarded, bid(""), 1).invoke(new RewardedInterstitialAd("unit"), null);

        assertEquals(List.of("interstitial failed: Unable to create ad: INVALID_AD_UNIT_ID", "rewarded failed"), events);
    }

    @Test
    public void bannerAndNativeAdViewLoadsReachTheAdViewListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new MolocoViewCreateCallback(adapter, MaxAdFormat.BANNER, adView, bid("bid")).invoke(new Banner(activity, "unit"), null);
        // A native ad under the BANNER format reaches the ad-view listener wrapped in a
        // FrameLayout, while a Banner is passed as itself.
        new MolocoCreateCallback(adapter, MaxAdFormat.BANNER, adView, bid("bid"), activity, 0).invoke(new NativeAd("unit"), null);

        assertEquals(List.of("ad view loaded: Banner", "ad view loaded: FrameLayout"), events);
    }

    @Test
    public void unityTokenBecomesTheBiddingSignal() {
        MaxSignalCollectionListener listener = new MaxSignalCollectionListener() {
            public void onSignalCollected(String signal) { events.add("signal " + signal); }
            public void onSignalCollectionFailed(String message) { events.add("no signal"); }
        };
        // Index 0 routes token events to the signal listener.
        CallbackMultiplexer callback = new CallbackMultiplexer(0, new UnityAdsMediationAdapter(), listener);
        callback.onUnityAdsTokenReady("token-1");
        // A null token is reported as a collection failure, not as an empty signal.
        callback.onUnityAdsTokenReady(null);

        assertEquals(List.of("signal token-1", "no signal"), events);
    }

    @Test
    public void adMobRewardIsGrantedToThePlacement() {
        GoogleMediationAdapter google = new GoogleMediationAdapter();
        // Only the adapter's reward flag and stored placement id are checked, so the reward item's
        // contents don't matter.
        new CallbackMultiplexer("placement-7", google, 0).onUserEarnedReward(new RewardItem() { });

        assertTrue(google.hasGrantedReward);
        assertEquals("placement-7", google.rewardedPlacementId);
    }
}
