/*
 * Handles AppLovin MAX rewarded-ad callbacks for one ad unit at one tier, and keeps its state on
 * the shared RewardAdManager and its config. A load marks the unit ready and stores its revenue,
 * and the first default-unit load also starts loads of up to three lower tiers. A failed load
 * retries after an exponential delay, up to a retry count set for each unit. A display records
 * revenue history, rotation mode and priority flags, may evict the default unit, and sets
 * rewardShowing. A hide or a reward then closes the reward once, and the hide path also reloads
 * units around the expected tier.
 */
package app.ads2;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.work.WorkItem;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RewardedAdEventListener implements MaxRewardedAdListener {
    public final RewardAdManager manager;
    public final String unitId;
    /**
     * Tier id of this unit: 0 gives tier_level -2 in the adStart event, and only values from 1 to
     * 99 take part in the neighbour reloads on hide.
     */
    public final int tier;
    /**
     * The ad object this listener belongs to; onAdDisplayFailed reloads it directly, while the
     * load-failure fallback reloads through manager.ads instead.
     */
    public final MaxRewardedAd rewardedAd;

    public RewardedAdEventListener(RewardAdManager manager, String unitId, int tier, MaxRewardedAd rewardedAd) {
        this.manager = manager;
        this.unitId = unitId;
        this.tier = tier;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Only positive tiers update currentTier, so tier 0 and negative tiers leave it as it is.
        if (this.tier > 0) {
            this.manager.currentTier = this.tier;
        }
        // rewardShowing is set when an ad is shown. Whichever of this callback and onUserRewarded
        // runs first calls handleRewardClose, and clearing the flag keeps it from running twice.
        if (this.manager.config.rewardShowing) {
            this.manager.config.handleRewardClose(ad);
            this.manager.config.rewardShowing = false;
        }
        System.currentTimeMillis();
        this.manager.loadDefaultAd();
        // The low-value flag, set by the last display, skips both the neighbour reload and the
        // empty-pool check.
        if (!this.manager.lowValueUser) {
            int tierId = this.tier;
            if (tierId > 0 && tierId < 100) {
                // The price is the last displayed per-thousand value (userPrice). When that is not
                // positive, the average of stored values is used, but only when this is not the
                // first launch today and history exists; otherwise selectTier gets 0.
                double price = this.manager.userPrice;
                if (!(price > 0.0)) {
                    if (!this.manager.firstLaunchToday && !this.manager.rewardValues.isEmpty()) {
                        price = this.manager.getAverageReward();
                    } else {
                        price = 0.0;
                    }
                }
                // A selectedTier above 0 overrides the price-based tier. Example: with
                // selectedTier 5 and this unit at tier 6, the unit reloads when 5 is below
                // getMaxTier().
                int expectedTier = this.manager.selectTier(price);
                if (this.manager.selectedTier > 0) {
                    expectedTier = this.manager.selectedTier;
                }
                // Reload this unit when its tier is the expected one or a neighbour inside the tier range
                boolean reload = tierId == expectedTier
                        || (tierId == expectedTier + 1 && expectedTier < this.manager.getMaxTier())
                        || (tierId == expectedTier - 1 && expectedTier > this.manager.getMinTier());
                if (reload) {
                    // The ready flag is cleared before loadAd, so this entry is not counted as
                    // ready until onAdLoaded sets it again.
                    this.manager.readyByUnitId.put(this.unitId, Boolean.FALSE);
                    this.manager.loadAd(this.tier, this.unitId);
                }
            }
            if (!this.manager.inProgress) {
                // A unit counts only when its ad object reports ready and its readyByUnitId entry
                // is TRUE. With none counted, handleLoadResult is called with null as the shown
                // unit.
                int nonNullAdCount = 0;
                for (Map.Entry<String, MaxRewardedAd> entry : this.manager.ads.entrySet()) {
                    MaxRewardedAd unitAd = entry.getValue();
                    String adId = entry.getKey();
                    if (unitAd != null && unitAd.isReady() && Boolean.TRUE.equals(this.manager.readyByUnitId.get(adId))) {
                        nonNullAdCount++;
                    }
                }
                if (nonNullAdCount < 1) {
                    RewardAdManager.handleLoadResult(this.manager, this.tier, this.unitId, null);
                }
            }
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        double currentRevenue;
        double revenue = ad.getRevenue();
        String calculatedKey = this.unitId;
        // A revenue of 0 from a network whose lowercased name contains one of the three listed
        // substrings is replaced by the unit price divided by 1000. For example, a unit price of
        // 12.0 gives 0.012; a unit price of 0 or less keeps the 0.
        if (revenue == 0.0 && ad.getNetworkName() != null && (ad.getNetworkName().toLowerCase().contains("facebook") || ad.getNetworkName().toLowerCase().contains("meta") || ad.getNetworkName().toLowerCase().contains("audience network"))) {
            double unitPrice = RewardAdManager.getUnitPrice(this.manager, calculatedKey);
            if (unitPrice > 0.0) {
                currentRevenue = unitPrice / 1000.0;
            } else {
                currentRevenue = revenue;
            }
        } else {
            currentRevenue = revenue;
        }
        // The ready flag and revenue are stored under this listener's unitId, not under the ad's
        // own unit id.
        this.manager.readyByUnitId.put(calculatedKey, Boolean.TRUE);
        this.manager.revenueByUnitId.put(calculatedKey, Double.valueOf(currentRevenue));
        // Runs once: only in the initial round, before inited is set, and only for the default
        // unit. Revenue is scaled to per-thousand for selectTier, then each of the three tiers
        // below the result is loaded if it is at or above getMinTier, has a tier config and has no
        // ad in the map yet. Example: 0.008 gives 8.0; if selectTier returns 7, tiers 6, 5 and 4
        // are checked.
        if (this.manager.initialRound && !this.manager.inited && calculatedKey.equals(this.manager.defaultUnitId)) {
            this.manager.inited = true;
            int idealTier = this.manager.selectTier(1000.0 * currentRevenue);
            for (int offset = 1; offset <= 3; offset++) {
                int lowerTier = idealTier - offset;
                if (lowerTier >= this.manager.getMinTier()) {
                    AdTier lowerTierConfig = this.manager.findTierById(lowerTier);
                    if (lowerTierConfig != null) {
                        String lowerUnitId = lowerTierConfig.adUnitId;
                        if (!this.manager.ads.containsKey(lowerUnitId)) {
                            this.manager.loadAd(lowerTier, lowerUnitId);
                        }
                    }
                }
            }
        }
        // Resetting the count after a success lets onAdLoadFailed start its backoff again from 2
        // seconds.
        this.manager.requestCounts.put(calculatedKey, 0);
        if (this.manager.config.configStore != null) {
            // Posts a query-string style record with the unit, the network and the revenue after
            // any substitution.
            this.manager.config.configStore.postAdjustAdRecordEvent("adType=adLoaded&adUnitId=" + calculatedKey + "&adNetworkName=" + ad.getNetworkName() + "&adRevenue=" + currentRevenue);
        }
        if (this.manager.config.rewardListener != null) {
            this.manager.config.rewardListener.onRewardedVideoLoadSuccess();
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward maxReward) {
        // rewardWatched is set before the shared close step, so it is already true when
        // handleRewardClose runs from here.
        this.manager.config.rewardWatched = true;
        if (this.manager.config.rewardShowing) {
            this.manager.config.handleRewardClose(ad);
            this.manager.config.rewardShowing = false;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        int storedCount;
        int delay;
        String idUnitId = adUnitId;
        if (idUnitId != null) {
            this.manager.readyByUnitId.put(idUnitId, Boolean.FALSE);
        }
        // The retry limit defaults to 6, and a configured value is clamped to 0..6. A blank id, a
        // null config or an exception from getAdRetryCount keeps 6.
        int maxRetryCount = 6;
        if (idUnitId != null) {
            try {
                if (!idUnitId.trim().isEmpty() && this.manager.config != null) {
                    int retryCount = this.manager.config.getAdRetryCount(idUnitId);
                    if (retryCount < 0) {
                        retryCount = 0;
                    } else if (retryCount > 6) {
                        retryCount = 6;
                    }
                    maxRetryCount = retryCount;
                }
            } catch (Exception ex) {
                Log.i("ElbeBexMain", "获取重试次数时发生异常，使用默认值: " + idUnitId, ex);
            }
        }
        Integer retryObj = this.manager.requestCounts.get(idUnitId);
        if (retryObj != null) {
            storedCount = retryObj.intValue();
        } else {
            storedCount = 0;
        }
        // The failure count is the stored count plus one; the negative check resets it to 1 if the
        // increment wraps past Integer.MAX_VALUE.
        int failureCount = storedCount + 1;
        if (failureCount < 0) {
            failureCount = 1;
        }
        this.manager.requestCounts.put(idUnitId, failureCount);
        error.getMessage();
        // Once failures exceed the limit, retrying stops. The count is removed so that a later
        // load starts fresh, and only the default unit reports the failure to rewardListener. With
        // a limit of 0, the first failure already stops.
        if (failureCount > maxRetryCount) {
            try {
                if (idUnitId != null && idUnitId.equals(this.manager.defaultUnitId)) {
                    Log.e("ElbeBexMain", "兜底广告重试失败，通知监听器: " + idUnitId);
                    if (this.manager.config != null && this.manager.config.rewardListener != null) {
                        this.manager.config.rewardListener.onRewardedVideoLoadFailure();
                    }
                }
                if (idUnitId != null) {
                    this.manager.requestCounts.remove(idUnitId);
                    return;
                }
                return;
            } catch (Exception ex2) {
                Log.e("ElbeBexMain", "处理最大重试次数时发生异常: " + idUnitId, ex2);
                return;
            }
        }
        long backoffMillis = 5000;
        // The delay is 2 to the power of the failure count, in seconds, with the exponent capped
        // at 6. Failures 1, 2 and 3 give 2 s, 4 s and 8 s, and any count of 6 or more gives 64 s.
        int exponentLimit = failureCount > 0 ? failureCount <= 10 ? failureCount : 10 : 1;
        try {
            double pow = Math.pow(2.0d, Math.min(6, exponentLimit));
            backoffMillis = TimeUnit.SECONDS.toMillis((long) pow);
        } catch (Exception ex3) {
            Log.i("ElbeBexMain", "计算重试延迟时发生异常，使用默认延迟", ex3);
        }
        try {
            if (idUnitId != null && !idUnitId.trim().isEmpty()) {
                // Bounds the delay to the 1 s to 300 s range before narrowing it to int.
                if (backoffMillis < 0) {
                    delay = 1000;
                } else if (backoffMillis > 300000) {
                    delay = 300000;
                } else {
                    delay = (int) backoffMillis;
                }
                long finalDelay = delay;
                // new Handler() binds to the calling thread's Looper and throws when that thread
                // has none. If constructing or posting fails, the catch below loads the unit's ad
                // once, immediately.
                new Handler().postDelayed(new WorkItem(9, this.manager, idUnitId), finalDelay);
            }
        } catch (Exception ex4) {
            Log.e("ElbeBexMain", "调度延迟重试时发生异常: " + idUnitId, ex4);
            try {
                MaxRewardedAd retryAd = this.manager.ads.get(idUnitId);
                if (retryAd != null) {
                    retryAd.loadAd();
                }
            } catch (Exception ex5) {
                Log.e("ElbeBexMain", "立即重试也失败: " + idUnitId, ex5);
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError err) {
        // Uses this listener's unitId rather than the unit id of the ad that failed.
        String failedUnitId = this.unitId;
        Log.e("ElbeBexMain", "激励广告播放失败: " + failedUnitId + ", 层级: " + this.tier + ", 错误: " + err.getMessage());
        // The loaded and watched flags are cleared before the listener hears
        // onRewardedVideoClosed; rewardShowing is left unchanged.
        this.manager.config.rewardLoaded = false;
        this.manager.config.rewardWatched = false;
        if (this.manager.config.rewardListener != null) {
            this.manager.config.rewardListener.onRewardedVideoClosed();
        }
        // A failed show of the default unit in the initial round ends that round. The seeding in
        // onAdLoaded can then no longer run, and reloadAds is called for the other tiers.
        if (failedUnitId.equals(this.manager.defaultUnitId) && this.manager.initialRound) {
            Log.w("ElbeBexMain", "首次兜底广告展示失败，尝试请求其他层级");
            this.manager.initialRound = false;
            this.manager.reloadAds();
        }
        // This unit is reloaded after every display failure, whichever branch ran above.
        this.rewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        int i;
        this.manager.config.trackAppLovinEvent("ad_view");
        String str = this.unitId;
        // rotationMode records how the shown unit was picked: a TRUE entry in selectedUnits gives
        // cached_second_highest, membership in fallbackTiers gives supplement, and anything else
        // gives normal. It feeds the tier_level of the adStart event below.
        if (this.manager.selectedUnits.containsKey(str) && Boolean.TRUE.equals(this.manager.selectedUnits.get(str))) {
            this.manager.rotationMode = "cached_second_highest";
        } else {
            boolean isSupplement = false;
            Iterator<AdTier> it = this.manager.fallbackTiers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().adUnitId.equals(str)) {
                    isSupplement = true;
                    break;
                }
            }
            if (isSupplement) {
                this.manager.rotationMode = "supplement";
            } else {
                this.manager.rotationMode = "normal";
            }
        }
        double revenue = ad.getRevenue();
        double revenueRmb = revenue;
        // Same zero-revenue substitution as in onAdLoaded; a unit price of 0 or less leaves
        // revenueRmb at 0.
        if (revenueRmb == 0.0 && ad.getNetworkName() != null && (ad.getNetworkName().toLowerCase().contains("facebook") || ad.getNetworkName().toLowerCase().contains("meta") || ad.getNetworkName().toLowerCase().contains("audience network"))) {
            double unitPrice = RewardAdManager.getUnitPrice(this.manager, str);
            if (unitPrice > 0.0) {
                revenueRmb = unitPrice / 1000.0;
            }
        }
        // Positive revenue becomes userPrice in per-thousand units and is added to rewardValues,
        // which keeps the two newest values. For example, [5.0, 8.0] plus 12.0 becomes [8.0,
        // 12.0]. The list is saved after each change.
        if (revenueRmb > 0.0) {
            double realVal = revenueRmb * 1000.0;
            this.manager.userPrice = realVal;
            if (realVal > 0.0) {
                if (this.manager.rewardValues.size() >= 2) {
                    this.manager.rewardValues.remove(0);
                }
                this.manager.rewardValues.add(Double.valueOf(realVal));
                this.manager.saveRewardValues();
                this.manager.getAverageReward();
            }
        }
        String networkName = ad.getNetworkName() != null ? ad.getNetworkName().toLowerCase() : "unknown";
        double revenuePer1kRmb = revenueRmb * 1000.0;
        boolean isPrimaryUnit = str.equals(this.manager.priorityUnitId);
        boolean isAdmobSource = networkName.contains("admob");
        // High-value streak: displays at 10 or more per thousand from the same non-admob network
        // as the previous one count up, and the second in a row sets pendingPriority and resets
        // the streak. A different or admob network restarts the streak at 1 and clears
        // pendingPriority, and a lower value restarts it at 0. lastUnitId holds a network name
        // here.
        if (revenuePer1kRmb >= 10.0) {
            if (!networkName.contains("admob") && networkName.equals(this.manager.lastUnitId)) {
                i = this.manager.highValueStreak + 1;
                this.manager.highValueStreak = i;
                if (i >= 2) {
                    this.manager.pendingPriority = true;
                    this.manager.highValueStreak = 0;
                }
            } else {
                this.manager.lastUnitId = networkName;
                this.manager.highValueStreak = 0;
                this.manager.highValueStreak++;
                this.manager.pendingPriority = false;
            }
        } else {
            this.manager.lastUnitId = networkName;
            this.manager.highValueStreak = 0;
        }
        // The priority unit clears the queue, and a non-priority display with pendingPriority
        // already set changes nothing here. Otherwise, a non-admob display earning under 1.1 times
        // its unit price per impression sets pendingPriority. For example, 0.010 against a unit
        // price of 10.0 gives a ratio of 1.0.
        if (isPrimaryUnit || this.manager.pendingPriority) {
            if (isPrimaryUnit) {
                this.manager.pendingQueue.clear();
            }
        } else {
            if (!isAdmobSource) {
                double secondUnitValue = RewardAdManager.getUnitPrice(this.manager, str);
                if (secondUnitValue > 0.0 && (revenueRmb / (secondUnitValue / 1000.0) < 1.1d)) {
                    this.manager.pendingPriority = true;
                }
            }
            // The queue keeps the last three non-priority revenues. Three strictly falling values
            // in arrival order, such as 0.012, 0.010 and 0.008, set pendingPriority and empty the
            // queue.
            this.manager.pendingQueue.addLast(Double.valueOf(revenueRmb));
            if (this.manager.pendingQueue.size() > 3) {
                this.manager.pendingQueue.removeFirst();
            }
            if (!this.manager.pendingPriority && this.manager.pendingQueue.size() == 3) {
                double offer1 = this.manager.pendingQueue.get(0).doubleValue();
                double offer2 = this.manager.pendingQueue.get(1).doubleValue();
                double offer3 = this.manager.pendingQueue.get(2).doubleValue();
                if (offer3 < offer2 && offer2 < offer1) {
                    this.manager.pendingPriority = true;
                    this.manager.pendingQueue.clear();
                }
            }
        }
        // A non-default display can evict the default unit when the default's stored revenue is
        // below this revenue times the ratio. The ratio comes from the server string; it is 0.2
        // when that string is empty and stays 0.2 when parsing fails. Example: shown 0.015 and
        // default 0.002 gives 0.002 < 0.003, so the default is destroyed and removed from all
        // three maps.
        if (!str.equals(this.manager.defaultUnitId)) {
            Double defaultRevenue = this.manager.revenueByUnitId.get(this.manager.defaultUnitId);
            if (defaultRevenue != null && defaultRevenue.doubleValue() > 0.0) {
                double fallbackPerformanceRatio = 0.2d;
                try {
                    String ratioStr = this.manager.config.fallbackDiscardRatio;
                    if (ratioStr != null && !ratioStr.isEmpty()) {
                        fallbackPerformanceRatio = Double.parseDouble(ratioStr);
                    }
                } catch (Exception ex) {
                    Log.e("ElbeBexMain", "获取服务端兜底淘汰比例失败，使用默认值 0.2", ex);
                }
                if (defaultRevenue.doubleValue() < revenueRmb * fallbackPerformanceRatio) {
                    MaxRewardedAd instanceToDestroy = this.manager.ads.get(this.manager.defaultUnitId);
                    if (instanceToDestroy != null) {
                        instanceToDestroy.destroy();
                    }
                    this.manager.ads.remove(this.manager.defaultUnitId);
                    this.manager.readyByUnitId.remove(this.manager.defaultUnitId);
                    this.manager.revenueByUnitId.remove(this.manager.defaultUnitId);
                }
            }
        }
        // The low-value flag computed here gates the reloads in onAdHidden. A low-value display at
        // tier 0 sends the short adStart record, without tier_level.
        this.manager.lowValueUser = this.manager.isBelowLowThreshold(revenueRmb);
        boolean sendBatch = this.manager.lowValueUser && this.tier == 0;
        if (this.manager.config.configStore != null) {
            // The checks run in order, so a fallback unit reports -4 even when it is also the
            // default unit. Tiers more than one away from selectedTier, and every tier when none
            // is selected, report 0.
            if (!this.manager.initialRound && !sendBatch) {
                // -4 fallback tier, -2 default unit, -3 cached second highest, 1/-1 neighbour of the selected tier
                int tierLevel = -4;
                if (this.manager.fallbackTiers.stream().anyMatch(fb -> fb.adUnitId.equals(str))) {
                    tierLevel = -4;
                } else if (this.tier == 0 || str.equals(this.manager.defaultUnitId)) {
                    tierLevel = -2;
                } else if ("cached_second_highest".equals(this.manager.rotationMode)) {
                    tierLevel = -3;
                } else if (this.manager.selectedTier > 0) {
                    int selectedTierValue = this.manager.selectedTier;
                    tierLevel = 0;
                    if (this.tier != selectedTierValue) {
                        if (this.tier == selectedTierValue + 1) {
                            tierLevel = 1;
                        } else if (this.tier == selectedTierValue - 1) {
                            tierLevel = -1;
                        }
                    }
                } else {
                    tierLevel = 0;
                }
                this.manager.config.configStore.postAdjustAdRecordEvent("adType=adStart&adUnitId=" + str + "&adRevenue=" + revenueRmb + "&adNetworkName=" + ad.getNetworkName() + "&tier_level=" + String.valueOf(tierLevel));
            } else {
                if (this.tier > 0) {
                    this.manager.currentTier = this.tier;
                }
                this.manager.config.configStore.postAdjustAdRecordEvent("adType=adStart&adUnitId=" + str + "&adRevenue=" + revenueRmb + "&adNetworkName=" + ad.getNetworkName());
            }
        }
        if (this.tier > 0) {
            this.manager.currentTier = this.tier;
        }
        // handleLoadResult gets this unit as the shown id, unlike the null that onAdHidden passes
        // when no unit is ready.
        RewardAdManager.handleLoadResult(this.manager, this.tier, str, str);
        this.manager.config.rewardShowing = true;
        if (this.manager.config.rewardListener != null) {
            this.manager.config.rewardListener.onRewardedVideoStarted();
        }
        // A selected unit is used once: its entry is dropped after it shows, so its next display
        // is classed by fallbackTiers or as normal.
        if (this.manager.selectedUnits.containsKey(str)) {
            this.manager.selectedUnits.remove(str);
        }
        System.currentTimeMillis();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        this.manager.config.trackAppLovinEvent("ad_clicked");
        // Clicks are deduplicated per pair of unit id and creative id, so repeat clicks on one
        // creative post one adClicked record. Tracking and the listener callback still run on
        // every click.
        String uniqueKey = ad.getAdUnitId() + "_" + ad.getCreativeId();
        if (!this.manager.seenUnits.contains(uniqueKey)) {
            this.manager.seenUnits.add(uniqueKey);
            if (this.manager.config.configStore != null) {
                this.manager.config.configStore.postAdjustAdRecordEvent("adType=adClicked&adUnitId=" + this.unitId);
            }
        }
        if (this.manager.config.rewardListener != null) {
            this.manager.config.rewardListener.onRewardedVideoClicked();
        }
    }
}
