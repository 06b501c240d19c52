/*
 * Wraps one rewarded-ad show call in a Runnable whose run shows the stored ad at the stored
 * placement.
 */
package elbebex;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.ads2.RewardAdManager;

/** Shows a tiered rewarded ad on the UI thread, over the manager's activity. */
public final class ShowRewardedTask implements Runnable {
    public final RewardAdManager manager;
    public final MaxRewardedAd ad;
    public final String placement;
    public final int mode;

    public ShowRewardedTask(RewardAdManager manager, MaxRewardedAd ad, String placement, int mode) {
        this.manager = manager;
        this.ad = ad;
        this.placement = placement;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The activity is read from manager.config when run executes, not when the task is built.
        ad.showAd(placement, manager.config.activity);
    }
}
