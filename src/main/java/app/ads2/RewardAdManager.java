/*
 * Keeps a set of rewarded ad instances keyed by ad unit ID and decides which price tiers to load
 * from the user's daily value, with a default unit kept loaded alongside them. The constructor
 * restores persisted state from SharedPreferences, clears it on the first run of a new calendar
 * day, and parses supplementary tiers from the JSON in config. handleLoadResult is the static
 * entry point after a load result: it counts ready ads and then calls reloadAds or refreshTierAds,
 * which pick a main tier and its neighbours and load them through loadAd. The maps ads,
 * readyByUnitId, revenueByUnitId and requestCounts share unit ID keys; loadAd seeds all four
 * together and refreshTierAds removes them together. While inProgress is set, further
 * handleLoadResult calls return at once.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.unity3d.player.MainActivity;

import store.AdRevenueListener;
import util.AdOrderComparator;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RewardAdManager {
    /**
     * Unit ID to ad instance; a key here normally has matching entries in readyByUnitId,
     * revenueByUnitId and requestCounts, because loadAd writes all four and refreshTierAds deletes
     * all four.
     */
    public final ConcurrentHashMap<String, MaxRewardedAd> ads;
    public final ConcurrentHashMap<String, Double> revenueByUnitId;
    public final ConcurrentHashMap<String, Boolean> readyByUnitId;
    public final ConcurrentHashMap<String, Integer> requestCounts;
    public final ArrayList<AdTier> tiers;
    /**
     * Supplementary tiers parsed in the constructor, whose tier numbers are offset by 100 so
     * findTierById can tell them apart from the main tiers.
     */
    public final ArrayList<AdTier> fallbackTiers;
    public final String defaultUnitId;
    /**
     * Unit IDs chosen by the previous refreshTierAds; the next refresh only considers
     * supplementary tiers if one of its targets appears here.
     */
    public final ArrayList<String> activeUnitIds;
    public String rotationMode;
    /**
     * Per-user value samples, stored as one comma-separated string under "reward_user_value" and
     * averaged by getAverageReward.
     */
    public final ArrayList<Double> rewardValues;
    public final ConcurrentHashMap<String, Boolean> selectedUnits;
    public final HashSet<String> seenUnits;
    public final ElbeBexMain config;
    public final SharedPreferences prefs;
    public boolean firstLaunchToday;
    public boolean lowValueUser;
    /**
     * Persisted under "request_rotation_count" on every increment and reset to 0 on a new day.
     */
    public int rotationCount;
    public int selectedTier;
    public int currentTier;
    /**
     * Unit loaded once with tier tag -10 when pendingPriority is set; getUnitPrice reports 10.0
     * for it.
     */
    public String priorityUnitId;
    public boolean pendingPriority;
    public String lastUnitId;
    public int highValueStreak;
    public final LinkedList<Double> pendingQueue;
    public final boolean disabled;
    /**
     * When positive, used as the daily value in place of the averaged rewardValues.
     */
    public double userPrice;
    public volatile boolean inProgress;
    public boolean inited;
    public long lastResetTime;
    /**
     * True until the first handleLoadResult that acts on a default or tier result, which then
     * clears it.
     */
    public boolean initialRound;

    public RewardAdManager(ElbeBexMain config, MainActivity activity, String defaultUnitId) {
        this.ads = new ConcurrentHashMap();
        this.revenueByUnitId = new ConcurrentHashMap();
        this.readyByUnitId = new ConcurrentHashMap();
        this.requestCounts = new ConcurrentHashMap();
        this.tiers = new ArrayList();
        this.fallbackTiers = new ArrayList();
        this.activeUnitIds = new ArrayList();
        this.rotationMode = "normal";
        this.rewardValues = new ArrayList();
        this.selectedUnits = new ConcurrentHashMap();
        this.seenUnits = new HashSet();
        this.rotationCount = 0;
        this.selectedTier = 0;
        this.currentTier = 0;
        this.lowValueUser = false;
        this.lastResetTime = 0L;
        new ConcurrentHashMap<>();
        this.priorityUnitId = "";
        this.lastUnitId = "";
        this.highValueStreak = 0;
        this.pendingPriority = false;
        this.pendingQueue = new LinkedList();
        this.disabled = false;
        this.initialRound = true;
        this.inited = false;
        this.firstLaunchToday = true;
        this.userPrice = 0.0;
        this.inProgress = false;
        this.config = config;
        this.defaultUnitId = defaultUnitId;

        // 初始化SharedPreferences并加载请求轮转计数
        this.prefs = activity.getSharedPreferences("HwAdvancedAdManager", Context.MODE_PRIVATE);
        this.rotationCount = this.prefs.getInt("request_rotation_count", 0);
        // 加载用户历史价值记录
        this.rewardValues.clear();
        // A stored "1.5,x,2" loads as [1.5, 2]: entries that fail to parse are logged and skipped.
        String rewardValuesStr = this.prefs.getString("reward_user_value", "");
        if (!rewardValuesStr.isEmpty()) {
            String[] values = rewardValuesStr.split(",");
            for (String v : values) {
                try {
                    rewardValues.add(Double.parseDouble(v));
                } catch (NumberFormatException e) {
                    Log.e("ElbeBexMain", "解析用户价值失败", e);
                }
            }
        }
        rewardValues.size();

        // 检查上次重置时间，如果不是同一天则重置价值收集
        boolean shouldResetReward = false;
        // A missing timestamp reads as 0, whose year differs from the current one, so the first
        // run on a device takes the reset branch.
        long lastResetTimestamp = prefs.getLong("last_value_reset_date", 0);
        long currentTime = System.currentTimeMillis();
        Calendar lastResetCal = Calendar.getInstance();
        lastResetCal.setTimeInMillis(lastResetTimestamp);
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(currentTime);
        // Both year and day of year are compared, since day of year alone would match the same
        // date in a later year.
        if (lastResetCal.get(Calendar.YEAR) != currentCal.get(Calendar.YEAR) ||
                lastResetCal.get(Calendar.DAY_OF_YEAR) != currentCal.get(Calendar.DAY_OF_YEAR)) {
            shouldResetReward = true;
            rewardValues.clear();
            // Writes an empty list and stamps the current time as the reset date, so later
            // constructions on the same day skip this branch.
            saveRewardValues();
            // 重置首次启动状态
            prefs.edit().putBoolean("is_first_launch_today", true).apply();
            // 重置请求轮转计数
            rotationCount = 0;
            prefs.edit().putInt("request_rotation_count", 0).apply();
            // 清空已选择过的广告单元记录
            seenUnits.clear();
        }

        // 判断是否为当天首次启动
        this.firstLaunchToday = prefs.getBoolean("is_first_launch_today", true);

        // 计算低价值用户标识
        if (!shouldResetReward && !rewardValues.isEmpty()) {
            // The average is divided by 1000 before the threshold test; an average of 0.5 becomes
            // 0.0005, which is below the default threshold of 0.001, so the user counts as low
            // value.
            double avgReward = getAverageReward() / 1000.0;
            this.lowValueUser = isBelowLowThreshold(avgReward);
        } else {
            this.lowValueUser = false;
            rewardValues.isEmpty();
        }

        // 如果是当天首次启动，更新标记
        if (firstLaunchToday) {
            // The flag is cleared as soon as it is read, so only the first construction after a
            // daily reset sees firstLaunchToday as true.
            prefs.edit().putBoolean("is_first_launch_today", false).apply();
            Log.i("ElbeBexMain", "当天首次启动应用");
        } else {
            Log.i("ElbeBexMain", "当天二次启动应用");
        }

        // 初始化补充层级配置
        fallbackTiers.clear();
        // Expects a JSON array of objects with ad_unit_id, min_price and tier; on a parse error
        // the error is logged and tiers added before the failing element stay in the list,
        // unsorted.
        String supplementConfig = this.config.supplementLevels;
        if (supplementConfig != null && !supplementConfig.trim().isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(supplementConfig);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject tierObj = jsonArray.getJSONObject(i);
                    String adUnitId = tierObj.getString("ad_unit_id");
                    double minPrice = tierObj.getDouble("min_price");
                    // 补充层级ID偏移100
                    int tierId = 100 + tierObj.getInt("tier");
                    // A configured tier of 2 is stored as 102.
                    fallbackTiers.add(new AdTier(tierId, adUnitId, minPrice));
                }
                // Order comes from AdOrderComparator with mode 7.
                Collections.sort(fallbackTiers, new AdOrderComparator(7));
                fallbackTiers.size();
                for (AdTier tier : fallbackTiers) {
                    int tierVal = tier.tier;
                }
            } catch (Exception e) {
                Log.e("ElbeBexMain", "解析补充层级配置失败", e);
            }
        }

        // 标记是否为首轮加载
        this.initialRound = rewardValues.isEmpty() || shouldResetReward || this.firstLaunchToday;
        rewardValues.size();
    }
    /**
     * The threshold string is parsed on every call, and a value that is not a number falls back to
     * 0.001; the comparison is strict, so a price equal to the threshold is not low.
     */
    public final boolean isBelowLowThreshold(double avgPrice) {
        double threshold;
        try {
            threshold = Double.parseDouble(this.config.lowValueThreshold);
        } catch (NumberFormatException e) {
            Log.e("ElbeBexMain", "解析低价值阈值失败，使用默认值0.001", e);
            threshold = 0.001;
        }

        return avgPrice < threshold;
    }

    /**
     * Rebuilds the loaded ad set around the tier chosen for the user's daily value. It keeps the
     * default unit, the reporting unit and, when the reporting unit earned enough, the best other
     * ready unit; it destroys every other instance, then loads the main tier, its neighbours, any
     * chosen supplementary tiers and the pending priority unit, and finally the default unit.
     */
    public final void refreshTierAds(String reportUnitId) {

        double currentRevenue = 0.0;
        if (reportUnitId != null && revenueByUnitId.containsKey(reportUnitId)) {
            Double reportRevenue = revenueByUnitId.get(reportUnitId);
            if (reportRevenue != null) {
                currentRevenue = reportRevenue;
            }
        }

        double threshold;
        try {
            // If reserveSecondHighest does not parse, 0.01 is used; a reporting unit with revenue
            // 0.02 then passes and triggers the search for a second unit to keep.
            threshold = Double.parseDouble(this.config.reserveSecondHighest);
        } catch (NumberFormatException e) {
            Log.e("ElbeBexMain", "解析保留次高价阈值失败，使用默认值0.01", e);
            threshold = 0.01;
        }

        boolean isSecondHighest = currentRevenue >= threshold;
        String secondHighestCandidateId = null;
        if (isSecondHighest) {
            ArrayList<Map.Entry<String, Double>> entries = new ArrayList();

            try {
                Iterator<Map.Entry<String, MaxRewardedAd>> iterator = ads.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, MaxRewardedAd> entry = iterator.next();
                    String unitId = entry.getKey();
                    MaxRewardedAd ad = entry.getValue();
                    // Skips the reporting unit itself and requires both the SDK's isReady and this
                    // manager's ready flag.
                    if (!unitId.equals(reportUnitId) && ad != null && ad.isReady() && Boolean.TRUE.equals(readyByUnitId.get(unitId))) {
                        Double revenue = this.revenueByUnitId.get(unitId);
                        double r = revenue != null ? revenue : 0.0;
                        entries.add(new AbstractMap.SimpleEntry(unitId, r));
                    }
                }

                entries.size();
                if (!entries.isEmpty()) {
                    // The candidate is the first entry after sorting with AdOrderComparator mode
                    // 8.
                    Collections.sort(entries, new AdOrderComparator(8));
                    secondHighestCandidateId = (String)((Map.Entry)entries.get(0)).getKey();
                }
            } catch (Exception e) {
                Log.e("ElbeBexMain", "getSecondHighestRevenueAdUnitId 发生异常", e);
            }

            if (secondHighestCandidateId != null) {
                selectedUnits.put(secondHighestCandidateId, true);
            }
        }
        // Daily value: userPrice if positive; otherwise the stored average, unless this is the
        // first launch of the day or no samples exist, in which case it is 0.
        double userDailyValue = this.userPrice;
        if (!(userDailyValue > 0)) {
            if (!firstLaunchToday && !rewardValues.isEmpty()) {
                userDailyValue = getAverageReward();
            } else {
                userDailyValue = 0.0;
            }
        }

        // 选择主层级
        int finalMainTier = selectTier(userDailyValue);
        this.selectedTier = finalMainTier;

        // 准备要加载的目标广告单元ID列表
        ArrayList<String> targetIds = new ArrayList<>();
        // A value that is at or below 0, or under every main tier's minimum price, loads only the
        // selected tier with no neighbours.
        boolean belowMinPrice = isBelowMinPrice(userDailyValue);

        // 构建新的目标广告单元列表
        if (!belowMinPrice) {
            AdTier mainTier = findTierById(finalMainTier);
            if (mainTier != null) {
                targetIds.add(mainTier.adUnitId);
            }
            // Neighbours are tier number plus and minus one within the range of main tiers; a gap
            // in numbering makes findTierById return null and that neighbour is skipped.
            if (finalMainTier < getMaxTier()) {
                AdTier nextCandidate = findTierById(finalMainTier + 1);
                if (nextCandidate != null) {
                    targetIds.add(nextCandidate.adUnitId);
                }
            }
            if (finalMainTier > getMinTier()) {
                AdTier prevCandidate = findTierById(finalMainTier - 1);
                if (prevCandidate != null) {
                    targetIds.add(prevCandidate.adUnitId);
                }
            }
        } else {
            AdTier lowestTier = findTierById(finalMainTier);
            if (lowestTier != null) {
                targetIds.add(lowestTier.adUnitId);
            }
        }

        // 补充层级选择
        ArrayList<Integer> fallbackTierIds = new ArrayList<>();
        boolean fallbackTierSelected = false;
        // Supplementary tiers are considered only with a positive value, a non-empty fallback list
        // and previous active list, and at least one current target that was active in the
        // previous round.
        if (userDailyValue > 0 && !fallbackTiers.isEmpty() && !activeUnitIds.isEmpty() && !targetIds.isEmpty()) {
            boolean containsActiveAd = false;
            for (String t : targetIds) {
                if (activeUnitIds.contains(t)) {
                    containsActiveAd = true;
                    break;
                }
            }
            if (containsActiveAd) {
                AdTier lowerFallback = null;
                if (!fallbackTiers.isEmpty()) {
                    // Picks the supplementary tier whose minimum price is closest at or below the
                    // value; with value 0.8 and minimums 0.5, 0.7 and 1.0 this is 0.7.
                    double closestDiff = Double.MAX_VALUE;
                    for (AdTier fb : fallbackTiers) {
                        if (fb.minPrice <= userDailyValue) {
                            double diff = userDailyValue - fb.minPrice;
                            if (diff < closestDiff) {
                                closestDiff = diff;
                                lowerFallback = fb;
                            }
                        }
                    }
                }
                if (lowerFallback != null) {
                    fallbackTierIds.add(lowerFallback.tier);
                    AdTier higher = null;
                    if (!fallbackTiers.isEmpty()) {
                        double lowerMinPrice = lowerFallback.minPrice;
                        double closestDiffHigher = Double.MAX_VALUE;
                        for (AdTier fb : fallbackTiers) {
                            // The higher pick is the closest minimum above the lower pick's price
                            // rather than above the user value, so the example above adds the 1.0
                            // tier.
                            if (fb.minPrice > lowerMinPrice) {
                                double diff = fb.minPrice - lowerMinPrice;
                                if (diff < closestDiffHigher) {
                                    closestDiffHigher = diff;
                                    higher = fb;
                                }
                            }
                        }
                    }
                    if (higher != null) {
                        fallbackTierIds.add(higher.tier);
                    }
                    fallbackTierIds.toString();
                    fallbackTierSelected = true;
                }
            }
        }

        // 检查下一低层级广告是否就绪
        if (finalMainTier > getMinTier()) {
            AdTier lowerTier = findTierById(finalMainTier - 1);
            if (lowerTier != null) {
                String lowerTierAdId = lowerTier.adUnitId;
                if (ads.containsKey(lowerTierAdId) && Boolean.TRUE.equals(readyByUnitId.get(lowerTierAdId))) {
                    MaxRewardedAd lowerAd = ads.get(lowerTierAdId);
                    if (lowerAd != null) {
                        lowerAd.isReady();
                    }
                }
            }
        }

        // 在更新之前，保存旧广告引用以便后续销毁
        ArrayList<String> toRemove = new ArrayList<>();
        ArrayList<MaxRewardedAd> toDestroy = new ArrayList<>();

        // Removal is collected first and applied after the loop, so every entry is judged against
        // the same keep rules.
        for (Map.Entry<String, MaxRewardedAd> entry : ads.entrySet()) {
            String unitId = entry.getKey();
            boolean keep = false;
            if (unitId.equals(defaultUnitId)) keep = true;
            if (reportUnitId != null && unitId.equals(reportUnitId)) keep = true; // 保留报告广告
            // 保留次高价广告位
            if (isSecondHighest && secondHighestCandidateId != null && unitId.equals(secondHighestCandidateId)) keep = true;

            if (!keep) {
                // 清除非次高价广告位的选中标记
                if (selectedUnits.containsKey(unitId) && (secondHighestCandidateId == null || !unitId.equals(secondHighestCandidateId))) {
                    selectedUnits.remove(unitId);
                }
                MaxRewardedAd old = entry.getValue();
                if (old != null) {
                    // 收集待销毁的广告引用
                    toDestroy.add(old);
                }
                toRemove.add(unitId);
            }
        }

        // 从ads、readyByUnitId、revenueByUnitId、requestCounts中删除旧条目
        for (String id : toRemove) {
            // Entries are removed from all four maps before destroy is called, so a destroyed
            // instance is no longer reachable through ads.
            ads.remove(id);
            readyByUnitId.remove(id);
            revenueByUnitId.remove(id);
            requestCounts.remove(id);
        }

        // 销毁旧广告对象
        for (MaxRewardedAd ad : toDestroy) {
            try {
                ad.destroy();
            } catch (Exception e) {
                Log.e("ElbeBexMain", "销毁广告实例失败", e);
            }
        }

        // handleLoadResult reads currentTier to decide whether the main tier's ad is ready.
        this.currentTier = finalMainTier;
        incrementRotationCount();

        // 准备需要加载的新广告位
        ArrayList<Integer> loadTierIds = new ArrayList<>();
        ArrayList<String> newActiveIds = new ArrayList<>();
        // Load order: supplementary tiers first, then the main tier, then the next tier if it is
        // not already loaded and ready, then the previous tier.
        if (fallbackTierSelected && !fallbackTierIds.isEmpty()) {
            loadTierIds.addAll(fallbackTierIds);
        }
        loadTierIds.add(finalMainTier);

        // 处理待加载的优先广告位
        if (this.pendingPriority && this.priorityUnitId != null && !this.priorityUnitId.isEmpty()) {
            // The priority unit is requested with tier -10, and pendingPriority is cleared even
            // when loadAd rejects the ID, so it is tried only once per request.
            if (!ads.containsKey(this.priorityUnitId) || !Boolean.TRUE.equals(readyByUnitId.get(this.priorityUnitId))) {
                loadAd(-10, this.priorityUnitId);
            }
            this.pendingPriority = false;
        }

        if (!belowMinPrice) {
            if (finalMainTier < getMaxTier()) {
                int nextTierId = finalMainTier + 1;
                AdTier nextTier = findTierById(nextTierId);
                if (nextTier != null) {
                    String adId = nextTier.adUnitId;
                    if (!ads.containsKey(adId) || !Boolean.TRUE.equals(readyByUnitId.get(adId))) {
                        loadTierIds.add(nextTierId);
                    }
                }
            }
            if (finalMainTier > getMinTier()) {
                int prevTierId = finalMainTier - 1;
                loadTierIds.add(prevTierId);
            }
        }

        // 计算出用于 active 的广告ID
        for (int id : loadTierIds) {
            AdTier ti = findTierById(id);
            if (ti != null) newActiveIds.add(ti.adUnitId);
        }
        // 更新活跃列表
        activeUnitIds.clear();
        activeUnitIds.addAll(newActiveIds);
        Objects.toString(activeUnitIds);

        // 加载新广告
        for (int tierIdToLoad : loadTierIds) {
            AdTier tierInfo = findTierById(tierIdToLoad);
            if (tierInfo != null) {
                String unitId = tierInfo.adUnitId;
                if (!ads.containsKey(unitId) || !Boolean.TRUE.equals(readyByUnitId.get(unitId))) {
                    loadAd(tierIdToLoad, unitId);
                }
            }
        }

        // 加载默认广告
        loadDefaultAd();
    }
    // 加载指定广告单元的广告
    public final void loadAd(final int tier, final String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty() || adUnitId.length() < 5) {
            Log.w("ElbeBexMain", "无效的广告ID: " + adUnitId);
            return;
        }
        if (ads.containsKey(adUnitId) && Boolean.TRUE.equals(readyByUnitId.get(adUnitId))) {
            return;
        }
        // 已存在实例则直接重新加载
        if (ads.containsKey(adUnitId)) {
            MaxRewardedAd oldAd = ads.get(adUnitId);
            if (oldAd != null) {
                oldAd.loadAd();
                return;
            }
        }
        MaxRewardedAd ad = MaxRewardedAd.getInstance(adUnitId);
        // 设置收益监听
        ad.setRevenueListener(new AdRevenueListener(tier, adUnitId, 19, this));
        // 设置广告事件监听
        ad.setListener(new RewardedAdEventListener(this, adUnitId, tier, ad));
        // 存入集合
        ads.put(adUnitId, ad);
        // Seeding not-ready, zero revenue and zero requests before loadAd means lookups on this ID
        // find entries while the load is pending.
        readyByUnitId.put(adUnitId, false);
        revenueByUnitId.put(adUnitId, 0.0);
        requestCounts.put(adUnitId, 0);
        // 加载广告
        ad.loadAd();
    }
    // 加载默认广告ID的广告
    public final void loadDefaultAd() {
        if (ads.containsKey(defaultUnitId) && Boolean.TRUE.equals(readyByUnitId.get(defaultUnitId))) {
            MaxRewardedAd defaultAd = ads.get(defaultUnitId);
            if (defaultAd != null && defaultAd.isReady()) {
                return;
            }
        }
        loadAd(0, defaultUnitId);
        if (lowValueUser) {
            incrementRotationCount();
        }
    }
    /**
     * Main tiers are searched first; supplementary tiers only for numbers of 100 or more. Returns
     * null when nothing matches, and every caller here skips a null.
     */
    public final AdTier findTierById(int tierId) {

        for (AdTier tier : this.tiers) {
            if (tier.tier == tierId) {
                return tier;
            }
        }
        if (tierId >= 100) {
            for (AdTier tier : this.fallbackTiers) {
                if (tier.tier == tierId) {
                    return tier;
                }
            }
        }

        return null;
    }
    // 根据价格选择层级
    public final int selectTier(double price) {

        if (price <= 0 || tiers.isEmpty()) {
            return getMinTier();
        }
        if (isBelowMinPrice(price)) {
            return getMaxTier();
        }
        // 价格超过最小层级ID对应底价的1.5倍时，返回最小层级ID
        if (!tiers.isEmpty() && price > 0) {
            int minTierActual = Integer.MAX_VALUE;
            double minTierPrice = 0;
            for (AdTier t : tiers) {
                if (t.tier < minTierActual) {
                    minTierActual = t.tier;
                    minTierPrice = t.minPrice;
                }
            }
            if (price > minTierPrice * 1.5) {
                return getMinTier();
            }
        }
        // 创建层级副本并排序
        ArrayList<AdTier> sortedTiers = new ArrayList<>(tiers);
        Collections.sort(sortedTiers, new AdOrderComparator(9) );
        // 寻找匹配的层级
        for (int i = 0; i < sortedTiers.size(); i++) {
            AdTier t = sortedTiers.get(i);
            if (price >= t.minPrice) {
                return t.tier;
            }
        }
        return getMaxTier();
    }
    // 计算平均用户价值
    public final double getAverageReward() {
        if (rewardValues.isEmpty()) return 0.0;
        if (rewardValues.size() == 1) return (Double)rewardValues.get(0);
        double sum = 0;
        for (Double value : rewardValues) sum += value;
        return sum / rewardValues.size();
    }
    // 获取最低层级ID
    public final int getMinTier() {
        int min = Integer.MAX_VALUE;
        for (AdTier t : tiers) min = Math.min(min, t.tier);
        return min == Integer.MAX_VALUE ? 1 : min;
    }
    // 获取最高层级ID
    public final int getMaxTier() {
        int max = 1;
        for (AdTier t : tiers) max = Math.max(max, t.tier);
        return max;
    }
    // 增加请求轮转计数
    public final void incrementRotationCount() {
        rotationCount++;
        // 持久化
        prefs.edit().putInt("request_rotation_count", rotationCount).apply();
        if (config.configStore != null) {
            String str = "adType=requestRotationCount&request_rotation=" + String.valueOf(rotationCount);
            config.configStore.postAdjustAdRecordEvent(str);
        }
    }
    // 判断是否低于最低价
    public final boolean isBelowMinPrice(double price) {
        if (tiers.isEmpty() || price <= 0) return true;
        double minPrice = Double.MAX_VALUE;
        for (AdTier t : tiers) minPrice = Math.min(minPrice, t.minPrice);
        return price < minPrice;
    }
    // 重新加载广告
    public final void reloadAds() {
        if (disabled) return;

        // 低价值用户仅加载默认广告
        if (lowValueUser) {
            loadDefaultAd();
            return;
        }
        // 正常情况
        loadDefaultAd();
        double userDailyValue = this.userPrice;
        if (!(userDailyValue > 0)) {
            if (!firstLaunchToday && !rewardValues.isEmpty()) {
                userDailyValue = getAverageReward();
            } else {
                userDailyValue = 0.0;
            }
        }
        int newMainTier = selectTier(userDailyValue);
        this.selectedTier = newMainTier;
        incrementRotationCount();
        ArrayList<Integer> tiersToLoad = new ArrayList<>();
        tiersToLoad.add(newMainTier);
        if (!isBelowMinPrice(userDailyValue)) {
            if (newMainTier < getMaxTier()) {
                tiersToLoad.add(newMainTier + 1);
            }
            if (newMainTier > getMinTier()) {
                tiersToLoad.add(newMainTier - 1);
            }
        }
        // 加载广告
        for (int t : tiersToLoad) {
            AdTier tierInfo = findTierById(t);
            if (tierInfo != null) {
                String unitId = tierInfo.adUnitId;
                if (!ads.containsKey(unitId) || !Boolean.TRUE.equals(readyByUnitId.get(unitId))) {
                    loadAd(t, unitId);
                }
            }
        }
    }
    // 保存收益值到持久化存储
    public final void saveRewardValues() {
        StringBuilder sb = new StringBuilder();
        for (Double value : rewardValues) {
            if (value != null) {
                sb.append(value).append(",");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        prefs.edit()
                .putString("reward_user_value", sb.toString())
                .putLong("last_value_reset_date", System.currentTimeMillis())
                .apply();
    }

    /**
     * Default unit gives 0, priority unit gives 10.0; otherwise the first main tier and then the
     * first supplementary tier with this ID supply their minimum price, and an unknown ID is
     * logged with a warning and gives 0.
     */
    public static double getUnitPrice(RewardAdManager adManager, String adUnitId) {
        // 默认层级返回0
        if (adUnitId.equals(adManager.defaultUnitId)) {
            return 0.0;
        } else if (adManager.priorityUnitId != null && !adManager.priorityUnitId.isEmpty() && adUnitId.equals(adManager.priorityUnitId)) {
            // 优先级广告位返回10.0
            return (double)10.0F;
        } else {
            for(AdTier tier : adManager.tiers) {
                if (tier.adUnitId.equals(adUnitId)) {
                    return tier.minPrice;
                }
            }

            for(AdTier tier : adManager.fallbackTiers) {
                if (tier.adUnitId.equals(adUnitId)) {
                    return tier.minPrice;
                }
            }

            Log.w("ElbeBexMain", "\u672a\u627e\u5230\u5e7f\u544a\u5355\u5143\u5bf9\u5e94\u7684\u5e95\u4ef7: " + adUnitId);
            return 0.0;
        }
    }

    /**
     * Counts ads that both the SDK and the ready flag mark ready, then dispatches on the tier tag.
     * A default-unit result with tier 0 calls reloadAds on the initial round and refreshTierAds
     * afterwards. Another unit with a tier at or below 0 reloads the default and the tiers only
     * when fewer than two ads are ready or the default is not. Tier and priority results refresh
     * the tiers and end the initial round. The finally block clears inProgress even if a call
     * throws.
     */
    public static void handleLoadResult(RewardAdManager adManager, int tier, String adUnitId, String primaryUnitId) {


        if (adManager.inProgress) return;
        // Low-value users skip the guard and all tier logic and only reload the default unit.
        if (adManager.lowValueUser) {
            adManager.loadDefaultAd();
            return;
        }
        adManager.inProgress = true;
        boolean defaultReady = false;
        boolean mainTierReady = false;
        int readyCount = 0;
        try {
            for (Map.Entry<String, MaxRewardedAd> entry : adManager.ads.entrySet()) {
                String unitId = entry.getKey();
                MaxRewardedAd ad = entry.getValue();
                if (ad != null && ad.isReady() && Boolean.TRUE.equals(adManager.readyByUnitId.get(unitId))) {
                    readyCount++;
                    if (unitId.equals(adManager.defaultUnitId)) defaultReady = true;
                    // Main-tier readiness is tracked only for positive tier numbers.
                    if (adManager.currentTier > 0) {
                        AdTier mainTier = adManager.findTierById(adManager.currentTier);
                        if (mainTier != null && unitId.equals(mainTier.adUnitId)) {
                            mainTierReady = true;
                        }
                    }
                }
            }


            if (tier <= 0 && tier != -10) {
                if (adUnitId.equals(adManager.defaultUnitId)) {
                    if (adManager.initialRound) {
                        adManager.initialRound = false;
                        adManager.reloadAds();
                    } else {
                        adManager.refreshTierAds(primaryUnitId);
                    }
                } else if (readyCount < 2 || !defaultReady) {
                    if (!defaultReady) {
                        adManager.loadAd(0, adManager.defaultUnitId);
                    }
                    if (adManager.currentTier > 0 && !mainTierReady) {
                        adManager.reloadAds();
                    }
                }
            } else {
                // 层级或优先广告位：刷新层级广告
                adManager.refreshTierAds(primaryUnitId);
                if (adManager.initialRound) {
                    adManager.initialRound = false;
                }
            }
        } finally {
            adManager.inProgress = false;
        }
    }
}
