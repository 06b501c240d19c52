/*
 * Reacts to rewarded-ad lifecycle callbacks by updating shared flags and counters on the
 * ElbeBexMain instance, logging event tags, and forwarding to its optional rewardListener. Loading
 * is driven from here. Every hide or display failure calls loadRewardedAd, and a load failure
 * schedules a delayed retry whose length grows with rewardRetryAttempt until onAdLoaded resets it.
 * rewardShowing, set in onAdDisplayed, decides whether onUserRewarded or onAdHidden runs
 * handleRewardClose. Every rewardListener call is null-checked, so a manager without a listener
 * still tracks state.
 */
package app.ads2;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

import app.dispatch.DispatchRunnable;

/**
 * Listener for the AppLovin MAX rewarded ad. It handles the close callback, reloads, and retries
 * failed loads with a growing delay.
 */
public final class MaxRewardedVideoListener implements MaxRewardedAdListener {

    /**
     * All state that the callbacks read or write lives on this manager. The listener keeps none of
     * its own.
     */
    public final ElbeBexMain adManager;

    public MaxRewardedVideoListener(ElbeBexMain adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdClicked: ");
        ElbeBexMain adsMain = adManager;
        adsMain.buildEventTag("RewardClick", adsMain.defaultRewardSource);
        // A click only tags and forwards, so the loaded and watched flags are unchanged by it.
        if (adsMain.rewardListener != null) {
            adsMain.rewardListener.onRewardedVideoClicked();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.i("ElbeBexMain", "onAdDisplayFailed: ");
        ElbeBexMain adsMain = adManager;
        // The failure is tagged with defaultRewardSource, not with anything taken from maxAd or
        // maxError.
        adsMain.buildEventTag("RewardFailed", adsMain.defaultRewardSource);
        // A failed display clears both the loaded flag and the watched flag, so no reward is
        // carried over.
        adsMain.rewardLoaded = false;
        adsMain.rewardWatched = false;
        if (adsMain.rewardListener != null) {
            Log.i("ElbeBexMain", "onAdDisplayFailed: onRewardedVideoPlaybackError");
            // Callers receive onRewardedVideoClosed for a playback failure, not a separate error
            // callback.
            adsMain.rewardListener.onRewardedVideoClosed();
        }
        // Reloads after the caller has been told the ad closed.
        ElbeBexMain.loadRewardedAd(adsMain);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdDisplayed: ");
        Log.i("ElbeBexMain", "onRewardedVideoStarted: ");
        ElbeBexMain adsMain = adManager;
        adsMain.buildEventTag("RewardShow", adsMain.defaultRewardSource);
        // Set on display and cleared by whichever of onUserRewarded or onAdHidden runs first, so
        // handleRewardClose runs at most once per display.
        adsMain.rewardShowing = true;
        if (adsMain.rewardListener != null) {
            adsMain.rewardListener.onRewardedVideoStarted();
        }
        // Records the network that served the ad being shown.
        adsMain.rewardNetwork = maxAd.getNetworkName();
        // adValue holds the network name, not a revenue figure.
        String adValue = adsMain.rewardNetwork;
        String adUnitId = maxAd.getAdUnitId();
        Log.i("ElbeBexMain", "onRewardedVideoStarted: adValue\uff1a" + adValue + " ad unitid:" + adUnitId);
        System.currentTimeMillis();
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdHidden: ");
        ElbeBexMain adsMain = adManager;
        // False here means onUserRewarded already ran handleRewardClose for this display, or the
        // ad was never marked as displayed, so the close step is skipped.
        if (adsMain.rewardShowing) {
            Log.i("ElbeBexMain", "onAdHidden: postRewardCloseCallBack");
            adsMain.handleRewardClose(maxAd);
            adsMain.rewardShowing = false;
        }
        System.currentTimeMillis();
        // A reload is always started after the ad hides, whether or not the close was already
        // handled.
        ElbeBexMain.loadRewardedAd(adsMain);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.i("ElbeBexMain", "onAdLoadFailed: ");

        ElbeBexMain adsMain = adManager;
        // The counter is incremented before the delay is computed, so the first failure already
        // uses an exponent of 1. For example, the third failure in a row waits 2^3 = 8 s.
        adsMain.rewardRetryAttempt++;

        // The load result is tagged under the same RewardLoaded name as a success, with Failed in
        // place of True as the value.
        adsMain.buildEventTag("RewardLoaded", "Failed");

        Log.i("ElbeBexMain", "onRewardedVideoLoadFailure: " + maxError.getCode() + " rewardRetryAttempt:" + adsMain.rewardRetryAttempt);
        // Whole seconds since the load began. For example, 4900 ms reports 4.
        long result = (System.currentTimeMillis() - adsMain.lastRewardLoadTime) / 1000;
        adsMain.buildEventTag("RewardLoadedFailedTime", result + "");

        // No ad is available to show after a failed load.
        adsMain.rewardLoaded = false;

        if (adsMain.rewardListener != null) {
            adsMain.rewardListener.onRewardedVideoLoadFailure();
        }

        // Backoff is 2^min(6, n) seconds: 2 s after the first failure, capped at 64 s.
        long seconds = (long) Math.pow(2, Math.min(6, adsMain.rewardRetryAttempt));
        long longDelay = TimeUnit.SECONDS.toMillis(seconds);
        // new Handler() binds to the Looper of the thread that delivers this callback. The
        // DispatchRunnable is built from this listener and runs after longDelay.
        new Handler().postDelayed(new DispatchRunnable(this, 9), longDelay);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.i("ElbeBexMain", "rewarded onAdLoaded: " + maxAd.getNetworkName() + "\u5206\u9694" + maxAd.getRevenue());

        ElbeBexMain adsMain = adManager;
        // A successful load resets the backoff counter.
        adsMain.rewardRetryAttempt = 0;

        maxAd.getRevenue();

        adsMain.buildEventTag("RewardLoaded", "True");
        // Uses the same whole-second timing as the failure path, measured from lastRewardLoadTime.
        // For example, 12300 ms reports 12.
        long result = (System.currentTimeMillis() - adsMain.lastRewardLoadTime) / 1000;
        adsMain.buildEventTag("RewardLoadedSuccessTime", result + "");
        Log.i("ElbeBexMain", "onRewardedVideoLoadSuccess: " + result);
        // Marks an ad as ready. A load failure or display failure clears it.
        adsMain.rewardLoaded = true;

        Log.i("ElbeBexMain", "Time5 rewardLoadedSuccess");

        if (adsMain.rewardListener != null) {
            adsMain.rewardListener.onRewardedVideoLoadSuccess();
        }
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Log.i("ElbeBexMain", "onUserRewarded: ");
        ElbeBexMain adsMain = adManager;
        adsMain.buildEventTag("RewardSuccess", adsMain.defaultRewardSource);
        // Overwrites the network recorded in onAdDisplayed with the one reported when the reward
        // is granted.
        adsMain.rewardNetwork = maxAd.getNetworkName();
        // Set before handleRewardClose so the close handling sees that the reward was earned.
        adsMain.rewardWatched = true;
        // When the reward arrives while the ad is still showing, the close is handled here, and
        // the later onAdHidden skips it.
        if (adsMain.rewardShowing) {
            Log.i("ElbeBexMain", "onUserRewarded: postRewardCloseCallBack");
            adsMain.handleRewardClose(maxAd);
            adsMain.rewardShowing = false;
        }
    }
}
