/*
 * Drives the ad layer through MainActivity the way the game does: initAd, then init with app and
 * account values, then settle so that loads can finish. Afterwards ElbeBexMain is reached as a
 * singleton to inspect its managers, banner views and readiness. Preferences saved before initAd
 * choose the ad units, tiers, retry counts and banner network, and results are read from the game
 * callback record, tagged logs and preferences.
 */
package com.unity3d.player;

import android.content.Intent;
import android.view.ViewGroup;

import app.ads2.ElbeBexMain;
import app.ads2.RewardAdManager;
import com.applovin.mediation.MaxAd;

import java.lang.reflect.Proxy;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The ad layer through MainActivity: tiers, the rewarded show and its reward, banners and revenue. */
public class AdsTest extends HostTestBase {
    /**
     * Shared start for tests that use the default units, with enough settling for the rewarded,
     * interstitial and banner loads to finish.
     */
    private ElbeBexMain startAds() {
        launch(new Intent(Intent.ACTION_MAIN));
        activity.initAd();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        settle(15);
        return ElbeBexMain.getInstance();
    }

    @Test
    public void initAdSetsUpTieredAdsAndTheBottomBanner() {
        ElbeBexMain ads = startAds();
        assertNotNull(ads.rewardAdManager);
        assertNotNull(ads.interstitialAdManager);
        // maxBannerDisabled is true here after a successful banner load, and it stays false when
        // every banner load fails, as the last test shows.
        assertTrue(ads.maxBannerDisabled);
        assertNotNull(ads.bannerAdView.getParent());
        assertEquals(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL,
                ((android.widget.FrameLayout.LayoutParams) ads.bannerAdView.getLayoutParams()).gravity);
        assertTrue(activity.isRewardVideoAdReady());
        assertTrue(Boolean.TRUE.equals(ads.interstitialAdManager.loadedByUnitId.get("inter-single")));

        // An interstitial whose network gives no name is still reported dismissed to the game.
        MaxAd nameless = (MaxAd) Proxy.newProxyInstance(MaxAd.class.getClassLoader(), new Class<?>[]{MaxAd.class},
                (proxy, method, args) -> method.getReturnType() == double.class ? 0.0 : null);
        // Index 0 routes to the interstitial's hidden handler; the dismissal is still logged with
        // a name and false.
        new app.coroutines.MultiRoleListener(ads.interstitialAdManager, "inter-single", 0, null).onAdHidden(nameless);
        assertTrue(logs("MainActivity").contains("onInterstitialDismissed: FacebookInter false"));
    }

    @Test
    public void defaultUnitWithNoFillRetriesThenFails() {
        launch(new Intent(Intent.ACTION_MAIN));
        // The tier list holds only the no-fill unit and the retry config allows two default
        // retries, so the load fails, retries, and then tells the listener.
        prefs().edit().putBoolean("hasMaxServerParams", true).putString("maxRewardID", "reward-unit-nofill")
                .putString("multiple_incentive_IDs", "[{\"ad_unit_id\":\"reward-unit-nofill\",\"min_price\":1,\"tier\":1}]")
                .putString("adRetryConfig", "{\"default\":2}").commit();
        activity.initAd();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        settle(20);
        // This log line marks the no-fill unit's retries as spent.
        assertTrue(logs("ElbeBexMain").contains("兜底广告重试失败，通知监听器: reward-unit-nofill"));
        assertTrue(logs("MainActivity").contains("onRewardedVideoLoadFailure: "));
        assertFalse(activity.isRewardVideoAdReady());
    }

    @Test
    public void rewardedShowPicksTheBestUnitAndRewardsUnity() {
        ElbeBexMain ads = startAds();
        // With the tiered units loaded, the show takes the best ready unit, closes with reward
        // true, and stores the scene.
        activity.showRewardedVideoAd("level_end");
        settle(2);
        assertTrue(callbacks.toString(), callbacks.contains("onRewardedAdClosed[true, level_end]"));
        assertEquals("level_end", prefs().getString("RewardScene", ""));
        // The impression event names the unit that was actually shown.
        assertTrue(logs("FirebaseAnalytics").stream().anyMatch(l -> l.startsWith("ad_impression {") && l.contains("ad_unit_name=reward-single")));
    }

    @Test
    public void nothingReadyTakesTheUnavailableBranch() {
        launch(new Intent(Intent.ACTION_MAIN));
        activity.initAd();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        // With no settle, nothing has loaded yet, so the close callback reports false with the
        // scene at once.
        activity.showRewardedVideoAd("shop");
        assertTrue(callbacks.toString(), callbacks.contains("onRewardedAdClosed[false, shop]"));
    }

    @Test
    public void admobBannerWhenTheParamsSaySo() {
        launch(new Intent(Intent.ACTION_MAIN));
        // The value 1 for isBannerMaxOrAdmob selects the AdMob banner, which is then attached to a
        // ViewGroup.
        prefs().edit().putBoolean("hasMaxServerParams", true).putString("isBannerMaxOrAdmob", "1")
                .putString("admobBannerID", "banner-admob").putString("maxRewardID", "reward-single")
                .putString("maxInterID", "inter-single").commit();
        activity.initAd();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        settle(15);
        ElbeBexMain ads = ElbeBexMain.getInstance();
        assertTrue(ads.admobBannerDisabled);
        assertTrue(ads.admobBannerView.getParent() instanceof ViewGroup);
        assertTrue(ads.rewardedAd.isReady());
    }

    @Test
    public void bannerWithNoFillRetriesWithGrowingDelays() {
        launch(new Intent(Intent.ACTION_MAIN));
        prefs().edit().putBoolean("hasMaxServerParams", true).putString("maxBannerID", "banner-nofill")
                .putString("maxRewardID", "reward-single").putString("maxInterID", "inter-single").commit();
        activity.initAd();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        // The delays grow between retries: after this settle two failures are logged, and a third
        // comes only after four more units.
        settle(6);
        assertEquals(2, logs("ElbeBexMain").stream().filter(l -> l.startsWith("banner onAdLoadFailed")).count());
        settle(4);
        assertEquals(3, logs("ElbeBexMain").stream().filter(l -> l.startsWith("banner onAdLoadFailed")).count());
        assertFalse(ElbeBexMain.getInstance().maxBannerDisabled);
    }
}
