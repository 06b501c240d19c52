/*
 * Forwards each paid impression of one tiered ad unit to the app's interstitial or rewarded
 * listener, then to the tracking store. The kind field decides which manager type the stored
 * Object is cast to. That manager's config supplies both the listener and the store. The unit id
 * given at construction goes out with every revenue stat, so each instance reports for exactly one
 * unit.
 */
package store;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import app.ads2.ElbeBexMain;
import app.ads2.InterstitialAdManager;
import app.ads2.RewardAdManager;

/**
 * Paid impressions of one tiered unit: kind 18 for InterstitialAdManager, 19 for RewardAdManager.
 * The revenue goes to the app's listener, then to the revenue tracker.
 */
public final class AdRevenueListener implements MaxAdRevenueListener {
    public final int level;
    public final String unitId;
    public final int kind;
    public final Object manager;
    /** The logger of the event-raising role (WorkItem 2). */
    public Object logger;

    public AdRevenueListener(int level, String unitId, int kind, Object manager) {
        this.level = level;
        this.unitId = unitId;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        ElbeBexMain config;
        // Any kind other than 18 takes the rewarded branch, so manager must then be a
        // RewardAdManager or the cast throws ClassCastException.
        if (kind == 18) {
            config = ((InterstitialAdManager) manager).config;
            if (config.interstitialListener != null) {
                config.interstitialListener.onAdRevenuePaid(ad.getRevenue());
            }
        } else {
            config = ((RewardAdManager) manager).config;
            if (config.rewardListener != null) {
                config.rewardListener.onAdRevenuePaid(ad.getRevenue());
            }
        }
        if (config.configStore != null) {
            config.configStore.trackAdRevenueStat(ad.getCreativeId(), "AppLovin", kind == 18 ? "Inter" : "Reward", ad.getNetworkName(), ad.getRevenue(), unitId);
            config.configStore.handleMaxAdRevenue(ad);
            config.configStore.trackAdImpression(ad);
        }
    }
}
