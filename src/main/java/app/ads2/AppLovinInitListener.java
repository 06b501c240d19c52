/*
 * Runs the app's ad setup once the AppLovin SDK reports it is initialized, in a fixed order on the
 * shared ElbeBexMain. First it derives consent values from the stored IAB TCF purpose string.
 * Rewarded ads come next, through a tiered RewardAdManager when the price-tier config parses,
 * otherwise through createRewardedAd. Interstitials follow the same pattern with
 * InterstitialAdManager. Last, the banner comes either from AdMob, by starting Mobile Ads with an
 * AdMobInitListener, or from an AppLovin MAX banner.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;

import util.AdOrderComparator;

import java.util.ArrayList;
import java.util.Collections;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public final ElbeBexMain adsManager;

    public AppLovinInitListener(ElbeBexMain adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Log.i("ElbeBexMain", "onSdkInitialized: ");
        ElbeBexMain adConfig = this.adsManager;
        // Consent is keyed on the first character of IABTCF_PurposeConsents: "1011…" gives
        // ("1","1","1"), "0110…" gives ("1","0","0"), and a missing or empty value gives
        // ("0","1","1").
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(adConfig.activity);
        String purposeConsents = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "");
        if (!purposeConsents.isEmpty()) {
            if (String.valueOf(purposeConsents.charAt(0)).equals("1")) {
                ElbeBexMain.applyDmaConsent(adConfig, "1", "1", "1");
            } else {
                ElbeBexMain.applyDmaConsent(adConfig, "1", "0", "0");
            }
        } else {
            ElbeBexMain.applyDmaConsent(adConfig, "0", "1", "1");
        }
        String multipleIncentiveIds = adConfig.multipleIncentiveIds;
        // Null, empty or whitespace-only config falls back to createRewardedAd without creating a
        // tier manager.
        if (!TextUtils.isEmpty(multipleIncentiveIds) && !multipleIncentiveIds.trim().isEmpty()) {
            ArrayList tiers = adConfig.parsePriceTiers(multipleIncentiveIds);
            if (tiers.isEmpty()) {
                Log.w("ElbeBexMain", "价格层级解析失败，回退到A组策略");
                adConfig.createRewardedAd();
            } else {
                // The manager is created once and reused on later calls; priorityUnitId is set
                // only at creation.
                if (adConfig.rewardAdManager == null) {
                    adConfig.rewardAdManager = new RewardAdManager(adConfig, adConfig.activity, adConfig.rewardId);
                    adConfig.rewardAdManager.priorityUnitId = adConfig.admobCatfishAdUnitId;
                }
                // Replaces the manager's tiers with the fresh parse rather than appending, then
                // orders them with AdOrderComparator(6).
                ArrayList managerTiers = adConfig.rewardAdManager.tiers;
                managerTiers.clear();
                managerTiers.addAll(tiers);
                Collections.sort(managerTiers, new AdOrderComparator(6));
                managerTiers.size();
                RewardAdManager rewardAdManager = adConfig.rewardAdManager;
                // A disabled manager still receives the tiers but starts no load.
                if (!rewardAdManager.disabled) {
                    // On the first round the rotation count is bumped and tier 0 is loaded with
                    // the default unit id; later rounds hand over to reloadAds.
                    if (rewardAdManager.initialRound) {
                        rewardAdManager.incrementRotationCount();
                        rewardAdManager.loadAd(0, rewardAdManager.defaultUnitId);
                    } else {
                        rewardAdManager.reloadAds();
                    }
                }
            }
        } else {
            Log.w("ElbeBexMain", "价格层级配置为空，回退到A组策略");
            adConfig.createRewardedAd();
        }
        String multipleInterstitialIds = adConfig.multipleInterstitialIds;
        if (!TextUtils.isEmpty(multipleInterstitialIds) && !multipleInterstitialIds.trim().isEmpty()) {
            // Same flow as rewarded, except it sorts with AdOrderComparator(3) and has no disabled
            // check before loading.
            ArrayList interstitialTiers = adConfig.parsePriceTiers(multipleInterstitialIds);
            if (interstitialTiers.isEmpty()) {
                Log.i("ElbeBexMain", "插屏广告价格层级解析失败，回退到传统策略");
                adConfig.createInterstitialAd();
            } else {
                if (adConfig.interstitialAdManager == null) {
                    adConfig.interstitialAdManager = new InterstitialAdManager(adConfig, adConfig.activity, adConfig.interstitialId);
                }
                ArrayList managerInterstitialTiers = adConfig.interstitialAdManager.tiers;
                managerInterstitialTiers.clear();
                managerInterstitialTiers.addAll(interstitialTiers);
                Collections.sort(managerInterstitialTiers, new AdOrderComparator(3));
                managerInterstitialTiers.size();
                InterstitialAdManager interstitialAdManager = adConfig.interstitialAdManager;
                // The first request records a rotation and loads tier 0 with the primary unit id;
                // later calls move on with loadNextTier.
                if (interstitialAdManager.firstRequest) {
                    interstitialAdManager.recordRequestRotation();
                    interstitialAdManager.loadAd(0, interstitialAdManager.primaryUnitId);
                } else {
                    interstitialAdManager.loadNextTier();
                }
            }
        } else {
            Log.i("ElbeBexMain", "插屏广告价格层级配置为空，回退到传统策略");
            adConfig.createInterstitialAd();
        }
        // Exactly "1" chooses the AdMob banner; any other value, including null, chooses the MAX
        // banner.
        if ("1".equals(adConfig.bannerSourceFlag)) {
            androidx.media3.extractor.text.cea.a_2.w("11111111 onSdkInitialized: ", adConfig.bannerSourceFlag, "ElbeBexMain");
            if (TextUtils.isEmpty(adConfig.admobBannerId)) {
                return;
            }
            // Banner creation continues in AdMobInitListener once Mobile Ads initialization
            // completes.
            MobileAds.initialize(adConfig.activity, new AdMobInitListener(this));
            return;
        }
        androidx.media3.extractor.text.cea.a_2.w("000000000000000000000000 onSdkInitialized: ", adConfig.bannerSourceFlag, "ElbeBexMain");
        if (TextUtils.isEmpty(adConfig.bannerId)) {
            return;
        }
        Log.i("ElbeBexMain", "createBannerAd: " + ("111111111111111:" + adConfig.bannerId));
        if (TextUtils.isEmpty(adConfig.bannerId.trim())) {
            Log.i("ElbeBexMain", "createBannerAd: no banner id 22222222222");
            return;
        }
        StringBuilder sb = new StringBuilder("createBannerAd: 3333333333333:");
        sb.append(adConfig.bannerId.length());
        Log.i("ElbeBexMain", sb.toString());
        String bannerId = adConfig.bannerId;
        // A non-blank id shorter than five characters ends MAX banner setup here.
        if (bannerId != "" && bannerId.length() < 5) {
            Log.i("ElbeBexMain", "createBannerAd: 44444444444444444");
            return;
        }
        Log.i("ElbeBexMain", "createBannerAd: 5555555555555555555");
        // The MaxAdView and its listener are created only once; later calls reuse them and just
        // reload.
        if (adConfig.bannerAdView == null) {
            MaxAdView maxAdView = new MaxAdView(adConfig.bannerId);
            adConfig.bannerAdView = maxAdView;
            maxAdView.setListener(new MaxBannerAdListener(adConfig));
        }
        adConfig.loadMaxBanner();
    }
}
