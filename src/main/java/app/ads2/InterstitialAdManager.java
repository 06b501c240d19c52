/*
 * Decides which interstitial ad units to load and keep cached by picking a price tier from the
 * user's average value, then loading that tier's unit, its neighbouring tiers and a primary unit.
 * The constructor restores the stored user values and a daily rotation counter, resets them when
 * the day changes, and parses supplementary tiers from config. requestAds is the entry point and
 * routes each call to rotateAdUnits, to loadNextTier, or to a top-up of the primary and
 * current-tier ads. Every path ends in loadAd, which creates MaxInterstitialAd instances and
 * registers each one in four maps keyed by unit ID. rotateAdUnits also destroys cached units that
 * fall outside its keep set.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.coroutines.MultiRoleListener;

import util.AdOrderComparator;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.unity3d.player.MainActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import store.AdRevenueListener;

/**
 * 插屏广告管理器
 * 功能：管理插屏广告的加载、缓存、刷新策略
 */
public final class InterstitialAdManager {
    /**
     * rotateAdUnits never removes this unit during cleanup, and getFloorPrice reports a floor of
     * 0.0 for it.
     */
    public final String primaryUnitId; // 主广告单元ID
    /**
     * Standard price tiers. This class only reads the list, so tier selection depends on it being
     * filled elsewhere; when it is empty, getMinTier and getMaxTier both return 1, and so does
     * selectTier.
     */
    public final ArrayList<AdTier> tiers = new ArrayList<>();
    /**
     * Daily user values, stored as a comma-separated string by saveUserValues and averaged by
     * averageUserValue. The constructor divides that average by 1000 before the low-value check.
     */
    public final ArrayList<Double> userValues = new ArrayList<>(); // 用户价值列表
    public final ElbeBexMain config;

    public final SharedPreferences prefs;

    // 使用线程安全的Map来管理多个插屏广告实例
    public final ConcurrentHashMap<String, MaxInterstitialAd> adsByUnitId = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Double> revenueByUnitId = new ConcurrentHashMap<>(); // 每个广告单元的累计收益
    /**
     * A unit counts as cached only when this is TRUE and its ad reports isReady. loadAd stores
     * FALSE, and this class never sets TRUE itself.
     */
    public final ConcurrentHashMap<String, Boolean> loadedByUnitId = new ConcurrentHashMap<>(); // 每个广告单元的加载状态
    public final ConcurrentHashMap<String, Integer> tierByUnitId = new ConcurrentHashMap<>(); // 每个广告单元对应的层级
    /**
     * Tier last applied by rotateAdUnits; requestAds uses it to check whether the current tier's
     * unit still needs loading. The value 0 means no rotation has happened yet, so that check is
     * skipped.
     */
    public int currentTier = 0;
    /**
     * Set in the constructor when the day is new, the value list is empty or this is the day's
     * first launch. requestAds clears it on the first primary request and sends that request to
     * loadNextTier instead of rotateAdUnits.
     */
    public boolean firstRequest = true; // 添加标志来跟踪是否是第一次请求
    /**
     * Read from config.prefs at startup. The value "b" (any case) enables second-highest
     * preloading and supplement tiers in rotateAdUnits, while "a" lets cleanup keep a ready
     * lower-tier unit.
     */
    public String abTestValue = "a"; // 默认A实验组
    /**
     * Supplementary tiers parsed from config, with tier numbers shifted by 200 so getTierByLevel
     * can tell them apart from standard tiers.
     */
    public final ArrayList<AdTier> fallbackTiers = new ArrayList<>();
    /**
     * Unit IDs chosen for loading by the most recent rotateAdUnits call.
     */
    public final ArrayList<String> activeUnitIds = new ArrayList<>();
    public String mode = "normal";
    public final HashSet shownToday = new HashSet<>(); // 当天已展示过的广告单元ID
    /**
     * Stored under request_rotation_count_inter and reset to 0 on a new day; recordRequestRotation
     * increments and reports it.
     */
    public int requestRotationCount = 0; // 请求轮次计数
    /**
     * Tier chosen by the latest selection; unlike currentTier, loadNextTier updates it as well.
     */
    public int selectedTier = 0;
    /**
     * Decided once in the constructor. When it is set, requestAds and loadNextTier skip tiering
     * and only load the primary unit.
     */
    public boolean lowPriceMode = false; // 低价值模式：只拉取主广告+缓存

    /**
     * Order matters here: user values are loaded before the day check can clear them, and
     * lowPriceMode and firstRequest are derived only after the reset and the first-launch flag are
     * both known.
     */
    public InterstitialAdManager(ElbeBexMain config, MainActivity activity, String primaryUnitId) {
        this.config = config;
        this.primaryUnitId = primaryUnitId;

        // All state this class stores lives in this private preferences file, separate from
        // config.prefs, which holds the A/B value.
        this.prefs = activity.getSharedPreferences("HwAdvancedInterAdManager", Context.MODE_PRIVATE);
        requestRotationCount = prefs.getInt("request_rotation_count_inter", 0);

        // 加载用户价值列表
        userValues.clear();
        String userValueStr = prefs.getString("interstitial_user_value", "");
        // An empty string means there are no values, and saveUserValues writes exactly that for an
        // empty list.
        if (!userValueStr.isEmpty()) {
            String[] values = userValueStr.split(",");
            // Entries are parsed one by one, so a bad entry is logged and skipped without
            // discarding the rest; for example "0.5,x,1.0" yields [0.5, 1.0].
            for (String value : values) {
                try {
                    userValues.add(Double.parseDouble(value));
                } catch (NumberFormatException e) {
                    Log.e("ElbeBexMain", "解析插屏用户价值失败", e);
                }
            }
        }

        // 检查日期变化并决定重置时机
        final long lastResetTime = prefs.getLong("last_interstitial_value_reset_date", 0);
        // The stored timestamp defaults to 0, so the very first run counts as a new day.
        // saveUserValues rewrites the timestamp on every save, so this compares against the day of
        // the last save, not only the last reset.
        final long currentTime = System.currentTimeMillis();
        final boolean shouldReset = !isSameDay(lastResetTime, currentTime);
        if (shouldReset) {
            // 清空用户价值列表
            userValues.clear();
            // Saving the emptied list also stamps the current time, so later launches on the same
            // day skip this reset.
            saveUserValues();
            // 设置当天首次启动标志
            prefs.edit().putBoolean("is_first_launch_today_inter", true).apply();
            // 重置请求轮次计数
            requestRotationCount = 0;
            // The in-memory counter and the stored one are reset together, so
            // recordRequestRotation continues from 0.
            prefs.edit().putInt("request_rotation_count_inter", 0).apply();
            // 重置当天已展示的广告单元列表
            shownToday.clear();
        }

        // 读取当天首次启动标志
        firstLaunchToday = prefs.getBoolean("is_first_launch_today_inter", true);

        // 判定低价值模式
        if (shouldReset || userValues.isEmpty()) {
            // A new day or an empty value list leaves no average to judge, so low-value mode
            // starts off.
            lowPriceMode = false;
        } else {
            // 同一天：若平均价值低于低价值阈值，开启低价值模式
            lowPriceMode = isBelowLowPriceThreshold(averageUserValue() / 1000.0);
        }

        // The stored flag is cleared for later launches, but the field stays true for this whole
        // session. Until a restart, rotateAdUnits and loadNextTier ignore the stored values unless
        // userValueAverage is set.
        if (firstLaunchToday) {
            // 标记非首次启动
            prefs.edit().putBoolean("is_first_launch_today_inter", false).apply();
            Log.i("ElbeBexMain", "插屏管理器：当天首次启动应用");
        } else {
            Log.i("ElbeBexMain", "插屏管理器：当天二次启动应用");
        }

        // 获取Firebase AB测试值
        androidx.media3.extractor.text.cea.a_2.w("插屏管理器启动应用Firebase AB测试值是",
                abTestValue = config.prefs.getString("HwFirebaseABTestValue", "a"), "ElbeBexMain");

        // 读取插屏补充层级配置
        fallbackTiers.clear();
        // Expected as a JSON array of objects with ad_unit_id, min_price and tier. A parse error
        // is caught below and leaves any entries parsed before the failure in the list, unsorted.
        final String supplementLevelsConfig = this.config.supplementLevels;
        if (supplementLevelsConfig != null && !supplementLevelsConfig.trim().isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(supplementLevelsConfig);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String adUnitId = jsonObject.getString("ad_unit_id");
                    double minPrice = jsonObject.getDouble("min_price");
                    // For example, a configured tier 3 becomes 203; getTierByLevel only searches
                    // the supplement list for levels of 200 and above.
                    int tier = jsonObject.getInt("tier") + 200; // 偏移200避免与标准层级冲突

                    // 添加到补充层级列表
                    fallbackTiers.add(new AdTier(tier, adUnitId, minPrice));
                }
                // This order decides which of two tiers with equally close floors rotateAdUnits
                // picks, because its scan keeps the first best match.
                Collections.sort(fallbackTiers, new AdOrderComparator(4));
                fallbackTiers.size();
                for (AdTier t : fallbackTiers) {
                }
            } catch (Exception e) {
                Log.e("ElbeBexMain", "解析插屏补充层级配置失败", e);
            }
        }

        // 如果是当天首次启动，设置为第一次请求
        firstRequest = userValues.isEmpty() || shouldReset || firstLaunchToday;
        userValues.size();
    }

    // 请求广告
    public volatile boolean loading = false;

    /**
     * A level above 0 rotates by revenue. A request for the primary unit also rotates, except the
     * first one, which loads tiers fresh. Any other unit ID only tops up a missing primary or
     * current-tier ad.
     */
    public static void requestAds(InterstitialAdManager manager, int level, String adUnitId, String revenueUnitId) {
        // A call made while a request is in progress returns at once; the finally block clears the
        // flag even if loading throws.
        if (manager.loading) return;

        // 低价值模式：只拉取主广告+缓存，不走其他逻辑
        if (manager.lowPriceMode) {
            // Low-value mode returns before the loading flag is set.
            manager.loadPrimaryAd();
            return;
        }

        manager.loading = true;
        try {

            // 检查主广告和当前层级广告是否已加载
            boolean hasPrimaryAd = false;
            boolean hasCurrentTierAd = false;
            int cachedCount = 0;
            // Only units that are both ready and flagged loaded count toward cachedCount and the
            // primary and current-tier checks.
            for (Map.Entry entry : manager.adsByUnitId.entrySet()) {
                String cachedUnitId = (String) entry.getKey();
                MaxInterstitialAd cachedAd = (MaxInterstitialAd) entry.getValue();
                if (cachedAd != null && cachedAd.isReady() && Boolean.TRUE.equals(manager.loadedByUnitId.get(cachedUnitId))) {
                    cachedCount++;
                    if (cachedUnitId.equals(manager.primaryUnitId)) {
                        hasPrimaryAd = true;
                    }
                    // currentTier stays 0 until the first rotation, so the current-tier check is
                    // skipped before then.
                    if (manager.currentTier > 0) {
                        AdTier currentTierObj = manager.getTierByLevel(manager.currentTier);
                        if (currentTierObj != null && cachedUnitId.equals(currentTierObj.adUnitId)) {
                            hasCurrentTierAd = true;
                        }
                    }
                }
            }

            if (level > 0) {
                // 如果指定了层级，按收益轮换广告单元
                manager.rotateAdUnits(revenueUnitId);
            } else if (adUnitId.equals(manager.primaryUnitId)) {
                // 第一次请求广告位时，主动拉取分层广告
                if (manager.firstRequest) {
                    // Cleared before loading, so the next primary request rotates instead.
                    manager.firstRequest = false;
                    manager.loadNextTier();
                } else {
                    // 否则按收益轮换广告单元
                    manager.rotateAdUnits(revenueUnitId);
                }
            } else {
                // 如果主广告未缓存或缓存不足，加载主广告和当前层级广告
                if (cachedCount < 2 || !hasPrimaryAd) {
                    // For a non-primary unit ID, loading happens only when fewer than two ads are
                    // cached or the primary is missing. For example, a ready primary plus one
                    // ready tier ad means nothing is loaded.
                    if (!hasPrimaryAd) {
                        manager.loadAd(0, manager.primaryUnitId);
                    }
                    if (manager.currentTier > 0 && !hasCurrentTierAd) {
                        // loadNextTier reselects the tier from the average and loads it with its
                        // neighbours; it does not load currentTier directly.
                        manager.loadNextTier();
                    }
                }
            }
        } finally {
            manager.loading = false;
        }
    }

    // 判断是否低于低价值阈值（低价值模式）
    public final boolean isBelowLowPriceThreshold(double averageValue) {
        // The configured threshold replaces the default only when it parses. The constructor
        // passes the average divided by 1000, so with the default 0.001 an average of 0.8 gives
        // 0.0008 and turns low-value mode on, while 1.2 does not.
        double threshold = 0.001; // 默认0.001
        try {
            threshold = Double.parseDouble(config.interLowValueThreshold);
        } catch (NumberFormatException e) {
            Log.e("ElbeBexMain", "解析插屏低价值阈值失败，使用默认值0.001", e);
        }
        return averageValue < threshold;
    }

    // 加载当前层级和次层级广告
    public final void rotateAdUnits(String revenueUnitId) {
        // 获取被展示主广告的广告价值
        double primaryAdValue = 0;
        // The revenue recorded for the unit just shown becomes primaryAdValue. An unknown or null
        // ID leaves it at 0, which disables the supplement path and, with the default threshold,
        // second-highest preloading.
        String revenueAdUnitId = revenueUnitId;
        if (revenueAdUnitId != null && revenueByUnitId.containsKey(revenueAdUnitId)) {
            Double primaryAdRevenue = revenueByUnitId.get(revenueAdUnitId);
            primaryAdValue = (primaryAdRevenue != null) ? primaryAdRevenue : primaryAdValue;
        }


        // 确定是否需要预加载次高价广告
        boolean shouldPreloadSecondHighest = false;
        // 保留次高价实验（B实验组）
        boolean isBTestGroup = "b".equalsIgnoreCase(abTestValue);
        // Only the B group preloads a second-highest unit, and only when the shown unit earned at
        // least the threshold (default 0.01): a revenue of 0.02 qualifies, 0.005 does not.
        if (isBTestGroup) {
            double threshold = 0.01; // 默认0.01
            try {
                threshold = Double.parseDouble(config.reserveSecondHighest);
            } catch (NumberFormatException e) {
                Log.e("ElbeBexMain", "解析插屏保留次高价阈值失败，使用默认值0.01", e);
            }
            shouldPreloadSecondHighest = primaryAdValue >= threshold;
        }

        // 识别次高价广告单元ID
        String secondHighestUnitId = null;
        if (shouldPreloadSecondHighest) {
            secondHighestUnitId = getSecondHighestRevenueAdUnitId(revenueAdUnitId);
            // 标记次高价广告单元需要预加载
            if (secondHighestUnitId != null) {
                // Marks the unit for preloading. Cleanup below keeps this unit and drops the flags
                // of any units it removes.
                pendingSecondHighest.put(secondHighestUnitId, Boolean.TRUE);
            }
        }

        // 使用用户平均价值做判断
        double effectiveAvg = userValueAverage;
        // The negated comparison also sends NaN to the fallback. With neither an explicit average
        // nor usable stored values the average is 0, so selectTier returns the minimum tier and
        // isBelowTierRange reports true, leaving only that tier to load.
        if (!(effectiveAvg > 0.0)) {
            // 兜底：若未显式设置，则沿用原有均值计算
            if (!firstLaunchToday && !userValues.isEmpty()) {
                effectiveAvg = averageUserValue();
            } else {
                effectiveAvg = 0.0;
            }
        }

        // 选择当前层级
        int newTier = selectTier(effectiveAvg);
        selectedTier = newTier;

        // 构建主广告单元列表
        ArrayList<String> mainAdUnitIds = new ArrayList<>();

        // 判断平均价值是否低于所有层级底价
        boolean belowTierRange = isBelowTierRange(effectiveAvg);

        // Within the tier range, the candidate list holds the chosen tier plus the tiers directly
        // above and below it when they exist; below the range, only the chosen tier is listed.
        if (!belowTierRange) {
            // 添加当前层级广告
            AdTier currentTierObj = getTierByLevel(newTier);
            if (currentTierObj != null) {
                mainAdUnitIds.add(currentTierObj.adUnitId);
            }

            // 添加上一层级广告
            if (newTier < getMaxTier()) {
                AdTier nextTierObj = getTierByLevel(newTier + 1);
                if (nextTierObj != null) {
                    mainAdUnitIds.add(nextTierObj.adUnitId);
                }
            }

            // 添加下一层级广告
            if (newTier > getMinTier()) {
                AdTier nextTierObj = getTierByLevel(newTier - 1);
                if (nextTierObj != null) {
                    mainAdUnitIds.add(nextTierObj.adUnitId);
                }
            }
        } else {
            // 低于层级范围时只加载当前层级
            AdTier currentTierObj = getTierByLevel(newTier);
            if (currentTierObj != null) {
                mainAdUnitIds.add(currentTierObj.adUnitId);
            }
        }

        // 补充广告层级
        ArrayList<Integer> supplementAdUnitIds = new ArrayList<>();
        boolean shouldLoadSupplement = false;

        // B实验组：按主广告收益选择补充层级
        if ("b".equalsIgnoreCase(abTestValue) && primaryAdValue > 0.0) {
            // 筛选底价不高于主广告收益的补充层级
            ArrayList<AdTier> eligibleTiers = new ArrayList<>();
            // A supplement tier qualifies when its floor does not exceed the shown unit's revenue.
            for (AdTier tier : fallbackTiers) {
                if (tier.minPrice <= primaryAdValue) {
                    eligibleTiers.add(tier);
                }
            }

            if (eligibleTiers.isEmpty()) {
                // 没有符合条件的层级，不加载补充层级
                shouldLoadSupplement = false;
            } else {
                AdTier targetTier = null;

                // 在符合条件的层级中找出与主广告收益差值最小的
                AdTier bestLowerTier = null;
                if (eligibleTiers.isEmpty()) {
                     bestLowerTier = null;
                } else {
                    double smallestDiff = Double.MAX_VALUE;
                    bestLowerTier = null;
                    // Picks the qualifying tier with the highest floor, since it has the smallest
                    // gap; on equal gaps the earlier one in sorted order wins. For example, floors
                    // 0.02, 0.05 and 0.10 with revenue 0.07 give a target floor of 0.05.
                    for (AdTier tier : eligibleTiers) {
                        if (tier.minPrice <= primaryAdValue) {
                            double diff = primaryAdValue - tier.minPrice;
                            if (diff < smallestDiff) {
                                smallestDiff = diff;
                                bestLowerTier = tier;
                            }
                        }
                    }
                }
                if (bestLowerTier != null) {
                    targetTier = bestLowerTier;
                }

                // 加载目标层级
                if (targetTier != null) {
                    shouldLoadSupplement = true;
                    supplementAdUnitIds.add(targetTier.tier);
                    // 再加载底价高于目标层级的最低一档
                    AdTier resourceAdUnit = null;
                    if (fallbackTiers.isEmpty()) {
                        resourceAdUnit = null;
                    } else {
                        // Adds the supplement tier with the lowest floor strictly above the
                        // target, if one exists. In the example above that is the 0.10 tier, so
                        // two supplement units are requested.
                        double targetFloor = targetTier.minPrice;
                        for (AdTier t : fallbackTiers) {
                            if (t.minPrice > targetFloor) {
                                if (resourceAdUnit == null || t.minPrice < resourceAdUnit.minPrice) {
                                    resourceAdUnit = t;
                                }
                            }
                        }
                    }
                    if (resourceAdUnit != null) {
                        supplementAdUnitIds.add(resourceAdUnit.tier);
                    }

                    supplementAdUnitIds.toString();
                }
            }
        }

        // 检查下一层级广告是否已加载成功
        String lowerUnitId = null;
        boolean lowerAdReady = false;
        AdTier lowerTierObj;
        // Finds the tier just below the new one and checks whether its ad is both flagged loaded
        // and ready; the A group keeps such a unit through cleanup.
        if (newTier > getMinTier() && (lowerTierObj = getTierByLevel(newTier - 1)) != null) {
            lowerUnitId = lowerTierObj.adUnitId;
            if (adsByUnitId.containsKey(lowerUnitId) && Boolean.TRUE.equals(loadedByUnitId.get(lowerUnitId))) {
                MaxInterstitialAd nextAd = adsByUnitId.get(lowerUnitId);
                lowerAdReady = nextAd != null && nextAd.isReady();
            }
        }

        // 清理不在活跃列表中的广告单元
        ArrayList<String> unitsToRemove = new ArrayList<>();
        // Units are collected first and removed afterwards, so the map is not changed while it is
        // being iterated.
        ArrayList<MaxInterstitialAd> adsToDestroy = new ArrayList<>();

        // Cleanup keeps the primary, the unit just shown, the second-highest unit when preloading,
        // and, for the A group, a ready lower-tier unit. Everything else is destroyed, including
        // ready ads of the new tiers, and is reloaded below if still needed.
        for (Map.Entry entry : adsByUnitId.entrySet()) {
            String currentUnitId = (String) entry.getKey();

            // 保留主广告
            if (currentUnitId.equals(primaryUnitId)) {
                continue;
            }

            // 保留已经拉取的当前广告单元
            if (revenueUnitId != null && currentUnitId.equals(revenueUnitId)) {
                continue;
            }

            // 保留已经拉取的次高价广告单元
            if (shouldPreloadSecondHighest && currentUnitId.equals(secondHighestUnitId)) {
                continue;
            }

            // A实验组保留下一层级加载成功的广告单元
            if ("a".equalsIgnoreCase(abTestValue) && lowerAdReady && currentUnitId.equals(lowerUnitId)) {
                continue;
            }

            // 清除非次高价广告单元的预加载标记
            if (pendingSecondHighest.containsKey(currentUnitId) && !currentUnitId.equals(secondHighestUnitId)) {
                pendingSecondHighest.remove(currentUnitId);
            }

            // 记录需要销毁的广告实例
            MaxInterstitialAd adToDestroy = (MaxInterstitialAd) entry.getValue();
            if (adToDestroy != null) {
                adsToDestroy.add(adToDestroy);
            }
            // 标记为需要删除
            unitsToRemove.add(currentUnitId);
        }

        // 删除旧的广告单元
        for (String unitId : unitsToRemove) {
            // Each removed unit leaves all four maps, keeping them keyed alike.
            adsByUnitId.remove(unitId);
            loadedByUnitId.remove(unitId);
            revenueByUnitId.remove(unitId);
            tierByUnitId.remove(unitId);
        }

        // 销毁被移除的插屏广告实例
        for (MaxInterstitialAd ad : adsToDestroy) {
            // Each destroy is guarded on its own, so one failure does not stop the rest.
            try {
                ad.destroy();
            } catch (Exception e) {
                Log.e("ElbeBexMain", "销毁插屏广告实例失败", e);
            }
        }

        // 更新当前层级
        currentTier = newTier;
        // 更新请求轮次计数
        recordRequestRotation();

        // 创建要加载的广告ID列表
        ArrayList<String> adIds = new ArrayList<>();
        ArrayList<Integer> layers = new ArrayList<>();

        // When the B group found supplement tiers, only those are loaded besides the primary;
        // otherwise the chosen tier and its neighbours are loaded.
        if (shouldLoadSupplement && !supplementAdUnitIds.isEmpty()) {
            // 只加载补充层级广告
            layers.addAll(supplementAdUnitIds);
            // 将层级ID转换为广告单元ID
            for (int layer : supplementAdUnitIds) {
                AdTier tier = getTierByLevel(layer);
                if (tier != null) {
                    adIds.add(tier.adUnitId);
                }
            }
        } else {
            // 添加当前层级
            layers.add(newTier);

            // 不低于层级范围时添加相邻层级
            if (!belowTierRange) {
                // 添加未加载的上一层级
                if (newTier < getMaxTier()) {
                    int nextTier = newTier + 1;
                    AdTier nextTierObj = getTierByLevel(nextTier);
                    if (nextTierObj != null) {
                        String nextUnitId = nextTierObj.adUnitId;
                        // The upper neighbour is added only if it is not already loaded, while the
                        // lower one is added unconditionally; the loading loop below checks the
                        // loaded state for every entry anyway.
                        if (!adsByUnitId.containsKey(nextUnitId) || !Boolean.TRUE.equals(loadedByUnitId.get(nextUnitId))) {
                            layers.add(nextTier);
                        }
                    }
                }
                // 添加下一层级
                if (newTier > getMinTier()) {
                    int nextTier = newTier - 1;
                    layers.add(nextTier);
                }
            }

            // 将层级ID转换为广告单元ID
            for (int layer : layers) {
                AdTier tier = getTierByLevel(layer);
                if (tier != null) {
                    adIds.add(tier.adUnitId);
                }
            }
        }

        // 保存当前活跃的广告单元ID
        activeUnitIds.clear();
        activeUnitIds.addAll(adIds);

        // 加载广告
        for (int layer : layers) {
            AdTier tier = getTierByLevel(layer);
            if (tier != null) {
                String cacheId = tier.adUnitId;
                // Units already flagged loaded are skipped. For a unit whose instance exists but
                // is not yet flagged loaded, loadAd repeats the load call.
                if (!adsByUnitId.containsKey(cacheId) || !Boolean.TRUE.equals(loadedByUnitId.get(cacheId))) {
                    loadAd(layer, cacheId);
                }
            }
        }

        // 加载主广告
        loadPrimaryAd();
    }


    /**
     * 加载指定层级和ID的广告
     */
    public final void loadAd(int level, String unitId) {
        // IDs shorter than 5 characters, including null and empty ones, are rejected with a
        // warning, and nothing is stored.
        if (unitId == null || unitId.isEmpty() || unitId.length() < 5) {
            Log.w("ElbeBexMain", "无效的插屏广告ID: " + unitId);
            return;
        }
        // 检查是否已加载
        if (adsByUnitId.containsKey(unitId) && Boolean.TRUE.equals(loadedByUnitId.get(unitId))) {
            return;
        }

        // 检查是否已有广告实例
        if (adsByUnitId.containsKey(unitId)) {
            // An existing instance is reused and asked to load again, keeping its listeners and
            // map entries.
            MaxInterstitialAd ad = adsByUnitId.get(unitId);
            if (ad != null) {
                ad.loadAd();
                return;
            }
        }

        // 创建新的广告实例
        MaxInterstitialAd ad = new MaxInterstitialAd(unitId);
        // Both listeners of a new instance are given this manager, the unit ID and the level.
        ad.setRevenueListener(new AdRevenueListener(level, unitId, 18, this));
        MultiRoleListener listener = new MultiRoleListener(this, unitId, level, ad);
        ad.setListener(listener);

        // 存储广告实例和状态
        adsByUnitId.put(unitId, ad);
        loadedByUnitId.put(unitId, Boolean.FALSE);
        revenueByUnitId.put(unitId, 0.0);
        tierByUnitId.put(unitId, 0);

        // 加载广告
        ad.loadAd();
    }

    // 加载主广告位
    public final void loadPrimaryAd() {
        // 检查主广告是否已缓存
        if (adsByUnitId.containsKey(primaryUnitId) && Boolean.TRUE.equals(loadedByUnitId.get(primaryUnitId))) {
            // The early return needs both the loaded flag and isReady. Otherwise loadAd runs, and
            // it too returns without loading when the flag is set.
            MaxInterstitialAd ad = adsByUnitId.get(primaryUnitId);
            if (ad != null && ad.isReady()) {
                return;
            }
        }

        // 加载主广告
        loadAd(0, primaryUnitId);

        // 主广告加载后也记录请求轮次（低价值模式下逐请求递增）
        if (lowPriceMode) {
            // Low-value mode bypasses rotateAdUnits and the counting in loadNextTier, so the count
            // advances here instead, once for each primary request that gets past the cache check.
            recordRequestRotation();
        }
    }

    // 获取指定层级的PriceTier对象
    public final AdTier getTierByLevel(int level) {
        // 先在标准层级中查找
        for (AdTier tier : tiers) {
            // Standard tiers are searched first, so a standard tier numbered 200 or more hides a
            // supplement tier with the same number.
            if (tier.tier == level) {
                return tier;
            }
        }
        // 如果是补充层级，在补充列表中查找
        if (level >= 200) {
            for (AdTier tier : fallbackTiers) {
                if (tier.tier == level) {
                    return tier;
                }
            }
        }
        // Returns null for unknown levels; the callers here skip null tiers instead of failing.
        return null;
    }

    // 根据平均价值选择层级
    public final int selectTier(double averageValue) {
        // Example with standard tiers 1, 2 and 3 at floors 0.5, 1.0 and 2.0: an average of 0.3 is
        // below every floor and gets the max tier 3, while 0.8 exceeds 1.5 times tier 1's floor
        // (0.75) and gets the min tier 1. An average of 0.0, or no tiers at all, also gives the
        // min tier.
        if (averageValue <= 0.0 || tiers.isEmpty()) {
            return getMinTier();
        }

        // 低于所有层级底价时返回最高层级
        if (isBelowTierRange(averageValue)) {
            return getMaxTier();
        }

        // 高于最低层级底价的1.5倍时返回最低层级
        if (!tiers.isEmpty() && averageValue > 0) {
            // Takes the floor of the lowest-numbered tier, which can differ from the lowest floor
            // that isBelowTierRange uses.
            int lowestTierLevel = Integer.MAX_VALUE;
            double lowestTierMinPrice = 0.0;
            for (AdTier tier : tiers) {
                if (tier.tier < lowestTierLevel) {
                    lowestTierMinPrice = tier.minPrice;
                    lowestTierLevel = tier.tier;
                }
            }
            if (averageValue > (lowestTierMinPrice * 1.5)) {
                return getMinTier();
            }
        }

        // 排序后返回第一个底价不高于平均价值的层级
        java.util.ArrayList sortedTiers = new java.util.ArrayList<>(tiers);
        Collections.sort(sortedTiers, new AdOrderComparator(5));

        // Otherwise the first tier in AdOrderComparator(5) order whose floor is at or below the
        // average wins. If none matches, the max tier is used.
        for (int i = 0; i < sortedTiers.size(); i++) {
            AdTier tier = (AdTier) sortedTiers.get(i);
            if (averageValue >= tier.minPrice) {
                return tier.tier;
            }
        }

        return getMaxTier();
    }

    // 记录用户价值
    public final void saveUserValues() {
        // Joins values with commas and skips nulls; for example [0.5, 1.2] becomes "0.5,1.2",
        // which the constructor splits back. The save also stamps the current time as the reset
        // date.
        StringBuilder builder = new StringBuilder();
        for (Double value : userValues) {
            if (value != null) {
                builder.append(value).append(",");
            }
        }
        // 移除最后一个逗号
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        prefs.edit()
                .putString("interstitial_user_value", builder.toString())
                .putLong("last_interstitial_value_reset_date", System.currentTimeMillis())
                .apply();
    }

    // 计算平均值
    public final double averageUserValue() {
        // Returns 0.0 for an empty list and otherwise the arithmetic mean, so 0.5, 1.0 and 1.5
        // average to 1.0. The single-value branch returns the same result the division would.
        if (userValues.isEmpty()) {
            return 0.0;
        }
        if (userValues.size() == 1) {
            return userValues.get(0);
        }
        double sum = 0.0;
        for (double value : userValues) {
            sum += value;
        }
        return sum / userValues.size();
    }


    // 需要预加载的次高价广告单元ID
    public final ConcurrentHashMap<String, Boolean> pendingSecondHighest = new ConcurrentHashMap<>();

    // 用户平均价值
    public double userValueAverage = 0.0;
    // 当天是否首次启动
    public boolean firstLaunchToday = true;


    // 获取单元ID对应的floor价格
    public static double getFloorPrice(InterstitialAdManager manager, String unitId) {
        // The primary unit has floor 0.0. Standard tiers are searched before supplement tiers, so
        // a unit listed in both gets its standard floor.
        if (unitId.equals(manager.primaryUnitId)) {
            return 0.0;
        }
        // 在主层级中查找floor价格
        for (AdTier tier : manager.tiers) {
            if (tier.adUnitId.equals(unitId)) {
                return tier.minPrice;
            }
        }
        // 在补充层级中查找floor价格
        for (AdTier tier : manager.fallbackTiers) {
            if (tier.adUnitId.equals(unitId)) {
                return tier.minPrice;
            }
        }
        Log.w("ElbeBexMain", "未找到插屏广告单元对应的底价: " + unitId);
        return 0.0; // 如果找不到floor价格，返回0
    }

    // 获取最低层级
    public final int getMinTier() {
        // With no tiers the sentinel stays untouched and 1 is returned.
        int minTier = Integer.MAX_VALUE;
        for (AdTier tier : tiers) {
            if (tier.tier < minTier) {
                minTier = tier.tier;
            }
        }
        return minTier == Integer.MAX_VALUE ? 1 : minTier;
    }

    // 获取最高层级
    public final int getMaxTier() {
        // Starting at 1 means the result is never below 1; with no tiers it returns 1, matching
        // getMinTier.
        int maxTier = 1;
        for (AdTier tier : tiers) {
            if (tier.tier > maxTier) {
                maxTier = tier.tier;
            }
        }
        return maxTier;
    }

    // 获取次高价广告单元ID
    private String getSecondHighestRevenueAdUnitId(String excludeId) {
        try {
            ArrayList adUnits = new ArrayList<>();
            // The unit just shown, and any unit that is not both ready and flagged loaded, is
            // skipped. The result is the first entry after sorting with AdOrderComparator(2), or
            // null when nothing is left or any exception occurs.
            for (Map.Entry entry : adsByUnitId.entrySet()) {
                String unitId = (String) entry.getKey();
                MaxInterstitialAd ad = (MaxInterstitialAd) entry.getValue();

                // 排除当前展示的广告和未加载的广告
                if (unitId.equals(excludeId) || ad == null || !ad.isReady()
                        || !Boolean.TRUE.equals(loadedByUnitId.get(unitId))) {
                    continue;
                }

                // A unit with no recorded revenue is ranked as 0.0.
                Double revenue = revenueByUnitId.get(unitId);
                double revenueValue = revenue != null ? revenue : 0.0;
                adUnits.add(new AbstractMap.SimpleEntry(unitId, revenueValue));
            }

            if (adUnits.isEmpty()) {
                return null;
            }

            // 按收益排序
            Collections.sort(adUnits, new AdOrderComparator(2));


            // 返回排序后的第一个广告单元ID
            return (String) ((Map.Entry) adUnits.get(0)).getKey();
        } catch (Exception e) {
            Log.e("ElbeBexMain", "getSecondHighestRevenueAdUnitId 插屏发生异常", e);
            return null;
        }
    }

    // 记录请求轮次并上报
    public final void recordRequestRotation() {
        // The counter is saved before reporting, so a missing configStore skips only the report.
        // For example, a count of 3 posts adType=interRequestRotationCount&request_rotation=3.
        requestRotationCount++;
        prefs.edit().putInt("request_rotation_count_inter", requestRotationCount).apply();
        if (config.configStore != null) {
            final String params = "adType=interRequestRotationCount" + "&" +
                    "request_rotation=" + String.valueOf(requestRotationCount);
            config.configStore.postAdjustAdRecordEvent(params);
        }
    }

    // 工具：判断两个时间戳是否同一天
    private boolean isSameDay(long t1, long t2) {
        // Compares calendar year and day of year in the device's default time zone, so two times a
        // few minutes apart across local midnight count as different days.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(t1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(t2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    // 判断平均价值是否低于所有层级的最低底价
    public final boolean isBelowTierRange(double averageValue) {
        // Compares against the lowest floor among all standard tiers; no tiers or a non-positive
        // average count as below range. For example, floors 0.5 and 1.0 make 0.4 below range and
        // 0.5 not.
        if (tiers.isEmpty() || averageValue <= 0.0) {
            return true;
        }
        double minMinPrice = Double.MAX_VALUE;
        for (AdTier tier : tiers) {
            if (tier.minPrice < minMinPrice) {
                minMinPrice = tier.minPrice;
            }
        }
        return averageValue < minMinPrice;
    }

    // 加载下一层级广告
    public final void loadNextTier() {
        // 低价值模式：只拉取主广告+缓存，不走分层逻辑
        if (lowPriceMode) {
            // Low-value mode returns after the primary load, and loadPrimaryAd records the
            // rotation in that mode.
            loadPrimaryAd();
            return;
        }

        // The primary is requested before the tier choice, so it gets loaded even when no tier
        // resolves.
        loadPrimaryAd();

        // 选择新层级
        double effectiveAvg = userValueAverage;
        // Uses the same average fallback as rotateAdUnits: an explicit positive average first,
        // then the stored values if this is not the day's first launch, else 0.
        if (!(effectiveAvg > 0.0)) {
            // 兜底：若未显式设置，则沿用原有均值计算
            if (!firstLaunchToday && !userValues.isEmpty()) {
                effectiveAvg = averageUserValue();
            } else {
                effectiveAvg = 0.0;
            }
        }
        // Unlike rotateAdUnits, this destroys no cached units and updates neither currentTier nor
        // activeUnitIds; it only adds loads.
        int newTier = selectTier(effectiveAvg);
        selectedTier = newTier;
        // 记录请求轮次
        recordRequestRotation();
        // 构建要加载的层级列表
        ArrayList<Integer> layers = new ArrayList<>();
        // 添加当前层级
        layers.add(newTier);

        // 判断平均价值是否低于所有层级底价
        boolean belowTierRange = isBelowTierRange(effectiveAvg);
        // Neighbour tiers are added without checking whether they are loaded; the loop below skips
        // loaded ones.
        if (!belowTierRange) {
            // 添加上一层级
            if (newTier < getMaxTier()) {
                int nextTier = newTier + 1;
                layers.add(nextTier);
            }
            // 添加下一层级
            if (newTier > getMinTier()) {
                int nextTier = newTier - 1;
                layers.add(nextTier);
            }
        }

        // 加载广告（只加载未缓存的）
        for (int layer : layers) {
            AdTier tier = getTierByLevel(layer);
            if (tier != null) {
                String cacheId = tier.adUnitId;
                if (!adsByUnitId.containsKey(cacheId) || !Boolean.TRUE.equals(loadedByUnitId.get(cacheId))) {
                    loadAd(layer, cacheId);
                }
            }
        }
    }


}
