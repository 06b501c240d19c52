/*
 * Keeps running revenue totals in SharedPreferences and turns them into Adjust and Firebase
 * Analytics events; the Context constructor instead sets up connectivity monitoring that reports
 * reachability to a listener list. The four Any? slots hold different objects depending on how the
 * instance is built. On the connectivity path they hold the Context, the ConnectivityManager, a
 * DispatchTask and a listener list. The tracking methods cast them to MainActivity,
 * SharedPreferences, FirebaseAnalytics and a "yes" flag string. Ad revenue and purchase revenue
 * are added to stored float totals, then checked against JSON threshold maps whose Adjust tokens
 * fire once each.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.events.StatusConsumer
import app.logging.Logger
import app.logging.ErrorLogger
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.unity3d.player.MainActivity
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The slots are typed Any? and read through casts, so each method works only when the slot it
 * casts holds the matching type. For example, the preference helpers return their default when
 * secondary is not a SharedPreferences, because the failed cast is caught.
 */
class RevenueTracker(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
    val kind: Int
) {
    constructor(kind: Int, flag: Boolean) : this(null, null, null, null, kind)

    /**
     * Starts quaternary as an empty list, which notifyReachability later locks and iterates as
     * StatusConsumer listeners.
     */
    constructor(context: Context) : this(null, null, null, arrayListOf<Any?>(), 0) {
        io.bidmachine.a1_2.D(context != null, "Context must be non-null")
        primary = context
        val cm = context.getSystemService("connectivity") as android.net.ConnectivityManager?
        secondary = cm
        val app = context.applicationContext as Application
        // The same AtomicBoolean instance goes to both the lifecycle and component callbacks, so
        // they share one piece of state.
        val state = AtomicBoolean()
        app.registerActivityLifecycleCallbacks(ActivityTracker(this, state))
        app.registerComponentCallbacks(ConfigTracker(state))

        // Prefers a default-network callback when a ConnectivityManager is available and falls
        // back to the connectivity-change broadcast otherwise. In both cases tertiary keeps the
        // registered object inside a DispatchTask (code 2 for the callback, 3 for the receiver).
        if (cm != null) {
            val callback = NetworkCallbackHandler(this, 0)
            cm.registerDefaultNetworkCallback(callback)
            tertiary = DispatchTask(2, this, callback)
        } else {
            val receiver = ReceiverHandler(this, 0)
            context.registerReceiver(
                receiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            tertiary = DispatchTask(3, this, receiver)
        }
    }

    /**
     * Get total ad revenue.
     */
    fun getTotalRevenue(): Double {
        // Reads the stored float and widens it to Double, so the result carries float precision.
        // It returns 0.0 if nothing is stored or reading fails.
        return try {
            getFloatPref(0f, "totalRevenue").toDouble()
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("获取总收入失败: "), "ElbeBexMain")
            0.0
        }
    }

    /**
     * Get app version code.
     */
    fun getAppVersionCode(): Int {
        // The cast sits outside the try, so a primary that is not a MainActivity throws to the
        // caller instead of returning 0.
        val mainWrap = primary as MainActivity
        return try {
            val packageInfo = mainWrap.packageManager.getPackageInfo(mainWrap.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("获取版本号失败: "), "ElbeBexMain")
            0
        }
    }

    /**
     * Get app version name.
     */
    fun getAppVersionName(): String? {
        val mainWrap = primary as MainActivity
        return try {
            val packageInfo = mainWrap.packageManager.getPackageInfo(mainWrap.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("获取版本名称失败: "), "ElbeBexMain")
            ""
        }
    }

    /**
     * Casts primary to Context without a catch and reports true only when an active network exists
     * and is connected.
     */
    fun isNetworkConnected(): Boolean {
        val context = primary as Context
        val nm = context.getSystemService("connectivity") as android.net.ConnectivityManager
        val ni = nm.getActiveNetworkInfo()
        return ni != null && ni.isConnected()
    }

    /**
     * Only a connected network triggers a callback here; losing connectivity while in the
     * background sends nothing from this method.
     */
    fun onAppForeground() {
        Logger.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        if (isNetworkConnected()) {
            notifyReachability(true)
        }
    }

    fun notifyReachability(isReachable: Boolean) {
        // Locks the listener list itself, so code that also synchronizes on it cannot change it
        // while listeners are notified. The size is read once before the loop.
        synchronized(quaternary as ArrayList<*>) {
            val list = quaternary as ArrayList<*>
            val len = list.size
            var idx = 0
            while (idx < len) {
                val listener = list[idx]
                idx++
                (listener as StatusConsumer).accept(if (isReachable) ReachabilityState.REACHABLE else ReachabilityState.UNREACHABLE)
            }
        }
    }

    /**
     * Adds one impression's ad revenue to "totalRevenue", then runs the ad and combined LTV checks
     * on the new total. Used for MAX and AdMob impressions alike.
     */
    fun addAdRevenue(revenue: Double) {
        // 记录总收入 (float)
        try {
            // The sum is stored as a Float. For example, 12.5 plus 0.0003 is rounded to the
            // nearest float before saving, so very small revenues can be partly lost on large
            // totals.
            val currentTotal = getFloatPref(0f, "totalRevenue")
            val newTotal = (currentTotal + revenue).toFloat()
            setFloatPref(newTotal, "totalRevenue")
        } catch (e: Exception) {
            Log.e("ElbeBexMain", "累加总收入失败: " + e.message)
        }

        // Passes the stored, float-rounded total rather than newTotal, so both threshold checks
        // see exactly what was persisted.
        trackLifetimeRevenue(getTotalRevenue())
        trackCombinedRevenue()
    }

    /**
     * Handle Max ad revenue.
     */
    fun handleMaxAdRevenue(maxAd: MaxAd) {
        try {
            val revenue = maxAd.revenue

            // The local total grows by the raw impression revenue; only the value reported to
            // Adjust below is scaled by adLTVBack.
            addAdRevenue(revenue)

            // Multiplier read from preferences. For example, revenue 0.002 with adLTVBack "1.5"
            // reports 0.003 USD to Adjust. A non-numeric value throws and is caught below, which
            // skips the Adjust report after the local total has already been updated.
            val adLTVBack = getStringPref("adLTVBack", "1")
            val adRevenue = revenue * java.lang.Double.parseDouble(adLTVBack)

            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(adRevenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(maxAd.networkName)
            adjustAdRevenue.setAdRevenueUnit(maxAd.adUnitId)

            // An impression without a placement is reported to Adjust with the placement "Banner".
            if (maxAd.placement != null && maxAd.placement.isNotEmpty()) {
                adjustAdRevenue.setAdRevenuePlacement(maxAd.placement)
            } else {
                adjustAdRevenue.setAdRevenuePlacement("Banner")
            }
            Adjust.trackAdRevenue(adjustAdRevenue)
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("处理Max广告收入失败: "), "ElbeBexMain")
        }
    }

    /**
     * Track an ad revenue event to Firebase Analytics.
     */
    fun trackAdImpression(maxAd: MaxAd) {
        // Logs only when quaternary equals "yes" and tertiary holds a FirebaseAnalytics instance.
        // trackFirebaseAdEvent and trackPurchaseEvent apply the same gate.
        val enableFirebase = quaternary as String?
        val firebaseAnalytics = tertiary as FirebaseAnalytics?
        if ("yes" == enableFirebase && firebaseAnalytics != null) {
            try {
                val revenue = maxAd.revenue
                val params = Bundle().apply {
                    putString("ad_platform", "appLovin")
                    putString("ad_source", maxAd.networkName)
                    putDouble("value", revenue)
                    putString("currency", "USD")
                    putString("ad_format", maxAd.format.toString())
                    putString("ad_unit_name", maxAd.adUnitId)
                    putString("adNetwork", maxAd.networkName)
                    putString("adFormat", maxAd.format.toString())
                }
                // The same parameter bundle is sent under two event names, once under a custom
                // name and once as the standard "ad_impression".
                firebaseAnalytics.logEvent("Ad_Impression_Revenue1", params)
                firebaseAnalytics.logEvent("ad_impression", params)

                // 处理多级 tROAS 事件
                trackTroasThreshold(revenue, getFloatPref(-1f, "troas_threshold_30"), "TaichiTroasCache_30", "Total_Ads_Revenue_30p")
                // Unset threshold keys default to -1, which trackTroasThreshold treats as
                // disabled. Only the last call uses a fixed threshold of 0.01, so it always runs.
                // Each call keeps its own cache key, so the four accumulators grow independently.
                trackTroasThreshold(revenue, getFloatPref(-1f, "troas_threshold_50"), "TaichiTroasCache_50", "Total_Ads_Revenue_50p")
                trackTroasThreshold(revenue, getFloatPref(-1f, "troas_threshold_70"), "TaichiTroasCache_70", "Total_Ads_Revenue_70p")
                trackTroasThreshold(revenue, 0.01f, "TaichiTroasCache", "Total_Ads_Revenue_001")

            } catch (e: Exception) {
                ErrorLogger.logException(e, StringBuilder("Firebase广告事件失败: "), "ElbeBexMain")
            }
        }
    }


    /**
     * Track an ad revenue event to Firebase Analytics.
     */
    fun trackFirebaseAdEvent(eventName: String) {
        // Sends the event with an empty bundle; only the name carries information, as with the
        // "ad_ltv_" names built in trackLifetimeRevenue.
        val enableFirebase = quaternary as String?
        val firebaseAnalytics = tertiary as FirebaseAnalytics?
        if ("yes" == enableFirebase && firebaseAnalytics != null) {
            try {
                val params = Bundle()
                firebaseAnalytics.logEvent(eventName, params)
            } catch (e: Exception) {
                ErrorLogger.logException(e, StringBuilder("Firebase广告事件失败: "), "ElbeBexMain")
            }
        }
    }

    /**
     * Track a purchase event to Firebase Analytics.
     */
    fun trackPurchaseEvent(itemId: String, itemName: String, price: String, currency: String, category: String) {
        val enableFirebase = quaternary as String?
        val firebaseAnalytics = tertiary as FirebaseAnalytics?
        if ("yes" == enableFirebase && firebaseAnalytics != null) {
            try {
                val priceValue: Double
                try {
                    // A non-numeric price ends the method without logging any purchase event.
                    priceValue = java.lang.Double.parseDouble(price)
                } catch (e: NumberFormatException) {
                    Log.e("ElbeBexMain", "不是Double类型")
                    return
                }

                val params = Bundle().apply {
                    putString("item_id", itemId)
                    putString("item_name", itemName)
                    putDouble("price", priceValue)
                    putString("currency", currency)
                    putString("item_category", category)
                }
                firebaseAnalytics.logEvent("purchase", params)
            } catch (e: Exception) {
                ErrorLogger.logException(e, StringBuilder("Firebase内购事件失败: "), "ElbeBexMain")
            }
        }
    }

    /**
     * 处理 tROAS 事件通用逻辑
     */
    fun trackTroasThreshold(revenue: Double, threshold: Float, cacheKey: String, eventName: String) {
        // A threshold of zero or below turns this method into a no-op and leaves the cache
        // untouched.
        if (threshold <= 0f) return
        try {
            val currentCache = getFloatPref(0f, cacheKey)
            val newCache = (currentCache + revenue).toFloat()
            // Accumulates revenue until the threshold is crossed, then reports the whole
            // accumulated amount and starts again from zero. For example, with threshold 0.03 and
            // cache 0.025, revenue 0.01 gives 0.035, which is sent as "value" before the cache
            // resets. Any part of a sum that overshoots the threshold is not carried into the next
            // cycle.
            if (newCache >= threshold) {
                val params = Bundle().apply {
                    putDouble("value", newCache.toDouble())
                    putString("currency", "USD")
                }
                (tertiary as FirebaseAnalytics?)?.logEvent(eventName, params)
                setFloatPref(0f, cacheKey) // 达到阈值后重置
            } else {
                setFloatPref(newCache, cacheKey)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("处理tROAS事件失败 [$eventName]: "), "ElbeBexMain")
        }
    }

    /**
     * 发送Adjust LTV收入事件
     */
    fun trackLtvRevenue(ltvRevenue: String) {
        try {
            // When the stored adid is longer than five characters, it is also set as the AppLovin
            // user identifier before the event is built.
            val adid = getStringPref("adid", "")
            if (adid != null && adid.length > 5) {
                Log.i("ElbeBexMain", "HwAdjustLTVRevenueEvent: $adid")
                AppLovinSdk.getInstance(primary as MainActivity).getSettings().setUserIdentifier(adid)
            }

            // Without this token no Adjust event is sent, but the AppLovin identifier above has
            // already been set.
            val token = getStringPref("hwImportantToken", "")
            if (token.isEmpty()) {
                Log.w("ElbeBexMain", "hwImportantToken为空")
                return
            }

            // abTestParams
            val abTestState = getStringPref("abTestState", "yes")
            val abTestParams = getStringPref("abTestParams", "")
            var abTestValue = ""
            // Precedence for the abTest value: the externalABTestValue preference if it is
            // non-empty, otherwise the string built from abTestParams when abTestState is "yes"
            // (case-insensitive), otherwise an empty string.
            if ("yes".equals(abTestState, ignoreCase = true) && abTestParams.isNotEmpty()) {
                abTestValue = buildAbTestParams()
            }

            // 外部AB测试值优先
            val externalABTestValue = getStringPref("externalABTestValue", "")
            if (externalABTestValue != null && externalABTestValue.isNotEmpty()) {
                abTestValue = externalABTestValue
            }

            val hotfixVersion = getStringPref("hotfix_version", "")
            val eventV1 = AdjustEvent(token)
            // A non-empty hotfix_version is appended to the version name with a dot. For example,
            // version name "2.1" and hotfix "3" give "appVersionName=2.1.3". The sdkVersion value
            // is a fixed literal.
            val paramValue = if (hotfixVersion != null && hotfixVersion.isNotEmpty()) {
                ltvRevenue +
                        "&sdkVersion=9.8.68" +
                        "&appVersionCode=" + getAppVersionCode() +
                        "&appVersionName=" + getAppVersionName() + "." + hotfixVersion +
                        "&abTest=" + abTestValue
            } else {
                ltvRevenue +
                        "&sdkVersion=9.8.68" +
                        "&appVersionCode=" + getAppVersionCode() +
                        "&appVersionName=" + getAppVersionName() +
                        "&abTest=" + abTestValue
            }

            // The whole query-style string travels as a single callback parameter rather than as
            // separate Adjust parameters.
            eventV1.addCallbackParameter("HwV1LTVRevenue", paramValue)
            Adjust.trackEvent(eventV1)
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("Adjust LTV收入事件失败: "), "ElbeBexMain")
        }
    }

    /**
     * 发送Adjust广告记录事件
     */
    fun postAdjustAdRecordEvent(ltvRevenue: String) {
        Log.i("ElbeBexMain", "postAdjustAdRecordEvent: $ltvRevenue")
        val abTestState = getStringPref("abTestState", "yes")
        val abTestParams = getStringPref("abTestParams", "")
        var abTestValue = ""
        if ("yes".equals(abTestState, ignoreCase = true) && abTestParams.isNotEmpty()) {
            abTestValue = buildAbTestParams()
        }

        val externalABTestValue = getStringPref("externalABTestValue", "")
        if (externalABTestValue != null && externalABTestValue.isNotEmpty()) {
            abTestValue = externalABTestValue
        }

        // This method has no surrounding catch, so a failed cast of primary or an error from
        // Adjust reaches the caller. Only the Android ID lookup is guarded, and it falls back to
        // an empty string.
        val activity = primary as MainActivity
        var androidId: String? = ""
        try {
            androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            androidId = ""
        }

        // Unlike trackLtvRevenue, this string ignores hotfix_version and adds the Android ID.
        val paramValue = ltvRevenue +
                "&sdkVersion=9.8.68" +
                "&appVersionCode=" + getAppVersionCode() +
                "&appVersionName=" + getAppVersionName() +
                "&abTest=" + abTestValue +
                "&androidId=" + androidId

        // The token is passed to AdjustEvent without an emptiness check.
        val tokenAR = getStringPref("hwAdRecordToken", "")
        val eventV1 = AdjustEvent(tokenAR)
        eventV1.addCallbackParameter("HwAdRecord", paramValue)
        Adjust.trackEvent(eventV1)
    }

    /**
     * 记录广告LTV收入并检查阈值
     */
    fun trackLifetimeRevenue(adRevenue: Double) {
        try {
            val adLtvJson = getStringPref("ads_ltv", "")
            // Does nothing for totals below 0.01 or when no ads_ltv threshold map is configured.
            if (adRevenue < 0.01 || adLtvJson.isEmpty()) {
                return
            }

            // Holds the thresholds already reported, stored as a JSON array of doubles, so each
            // threshold fires at most once per stored history.
            val ltvCacheStr = getStringPref("ad_LifetimeRevenue", "[]") ?: "[]"
            val lifetimeRevenueArr = JSONArray(ltvCacheStr)
            // 获取原始JSON对象
            val jsonObject = JSONObject(adLtvJson)
            // 获取所有键的迭代器
            val keys = jsonObject.keys()
            // 遍历所有键
            while (keys.hasNext()) {
                val key = keys.next()
                val ltvEvent = jsonObject.getString(key)
                // Keys of ads_ltv are parsed as revenue amounts and values are Adjust event
                // tokens. For example, {"0.5":"tokA","1":"tokB"} with a total of 0.7 fires only
                // tokA. A non-numeric key throws, which aborts the loop and skips the save below.
                val adLTV = java.lang.Double.parseDouble(key)
                if (adRevenue >= adLTV) {
                    var isSend = false
                    // 检查是否已经申请过
                    for (i in 0 until lifetimeRevenueArr.length()) {
                        try {
                            val cacheLTV = lifetimeRevenueArr.getDouble(i)
                            // Matching uses exact double equality, which works because cached
                            // entries are the same parsed key values put into the array.
                            if (cacheLTV == adLTV) {
                                isSend = true
                                break
                            }
                        } catch (e: JSONException) {
                            // 忽略
                        }
                    }

                    if (!isSend) {
                        lifetimeRevenueArr.put(adLTV)
                        sendAdjustEvent(ltvEvent)

                        // Dots cannot appear in the Firebase event name built here, so they become
                        // underscores. For example, key "0.5" gives "ad_ltv_0_5".
                        val adLtvForFirebase = key.replace(".", "_")
                        trackFirebaseAdEvent("ad_ltv_$adLtvForFirebase")
                    }
                }
            }

            // The array is saved on every pass that reaches this point, even when nothing new
            // fired.
            setStringPref("ad_LifetimeRevenue", lifetimeRevenueArr.toString())

        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("累加广告LTV失败: "), "ElbeBexMain")
        }
    }

    /**
     * 记录综合LTV收入并检查阈值
     */
    fun trackCombinedRevenue() {
        try {
            val adCombinedLtvJson = getStringPref("combined_ltv", "")
            if (adCombinedLtvJson.isEmpty()) return

            // Combines the ad total with the purchase total. If the purchase total cannot be read,
            // it counts as 0 and the check continues with ad revenue only.
            val adRev = this.getTotalRevenue()
            var totalIapRev = 0.0
            try {
                totalIapRev = this.getFloatPref(0f, "totalIapRevenue").toDouble()
            } catch (e: Exception) {
                Log.e("ElbeBexMain", "获取内购总收入失败: " + e.message)
            }
            val combinedRev = adRev + totalIapRev

            // A combined total below 0.01 ends the method before any cache is read.
            if (combinedRev < 0.01) return

            val combinedCacheStr = getStringPref("combined_LifetimeRevenue", "[]")
            val combinedRevenueArr = JSONArray(combinedCacheStr)

            val jsonObject = JSONObject(adCombinedLtvJson)
            val keys = jsonObject.keys()
            var hasNewRecord = false

            while (keys.hasNext()) {
                val key = keys.next()
                val ltvEvent = jsonObject.getString(key)
                
                // Strip curly quotes and surrounding whitespace from the key
                val cleanKey = key.replace("“", "").replace("”", "").trim()
                // Keys may contain typographic quotes, and these are stripped before parsing. For
                // example, “2.5” becomes 2.5.
                val adLTV = java.lang.Double.parseDouble(cleanKey)

                if (combinedRev >= adLTV) {
                    var isSend = false
                    for (i in 0 until combinedRevenueArr.length()) {
                        try {
                            if (combinedRevenueArr.getDouble(i) == adLTV) {
                                isSend = true
                                break
                            }
                        } catch (e: JSONException) {
                            // 忽略某些非法数值
                        }
                    }

                    // These fired thresholds are remembered separately from ad_LifetimeRevenue, so
                    // the same amount can fire in both maps. No Firebase event is sent here.
                    if (!isSend) {
                        combinedRevenueArr.put(adLTV)
                        Log.i("ElbeBexMain", "达成综合LTV阈值 (" + adLTV + ") -> 发送Adjust事件")
                        sendAdjustEvent(ltvEvent)
                        hasNewRecord = true
                    }
                }
            }

            // Writes only when something fired, unlike trackLifetimeRevenue.
            if (hasNewRecord) {
                this.setStringPref("combined_LifetimeRevenue", combinedRevenueArr.toString())
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("累加综合LTV失败: "), "ElbeBexMain")
        }
    }

    /**
     * Add Facebook partner parameters to an Adjust event.
     */
    fun addFacebookParams(event: AdjustEvent) {
        try {
            val fbEmail = getStringPref("fbEmail", "")
            // Values of length 0 or 1 are skipped, so an empty default adds no partner parameter.
            if (fbEmail.length > 1) {
                event.addPartnerParameter("em", fbEmail)
            }
            val fbLoginId = getStringPref("fb_login_id", "")
            if (fbLoginId.length > 1) {
                event.addPartnerParameter("fb_login_id", fbLoginId)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("添加Facebook参数失败: "), "ElbeBexMain")
        }
    }

    /**
     * 广告收入统计
     */
    fun trackAdRevenueStat(
        createId: String?,
        adPlatform: String?,
        adType: String?,
        adSource: String?,
        adRevenue: Double,
        adUnitId: String?
    ) {
        try {
            val currentTime = System.currentTimeMillis()
            var id = createId
            // A null or blank ID is replaced with six random characters drawn from the
            // 36-character alphabet, for example "k3z9qa".
            if (id == null || id.trim().isEmpty()) {
                try {
                    // 生成6位随机ID
                    val random = Random()
                    val idBuilder = StringBuilder()
                    for (i in 0 until 6) {
                        idBuilder.append("abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)])
                    }
                    id = idBuilder.toString()
                } catch (e: Exception) {
                    id = "random"
                }
            }
            val revenueText: String = try {
                // Formats revenue with six decimals and half-up rounding in plain notation. For
                // example, 0.0012345678 becomes "0.001235", avoiding scientific notation such as
                // 1.2E-4.
                BigDecimal(adRevenue).setScale(6, BigDecimal.ROUND_HALF_UP).toPlainString()
            } catch (e: Exception) {
                adRevenue.toString()
            }
            // Everything is handed to trackLtvRevenue, which appends version and A/B data and
            // needs hwImportantToken to send.
            trackLtvRevenue(
                "adPlatform=" + adPlatform + "&adtype=" + adType + "&adSource=" + adSource +
                        "&adRevenue=" + revenueText + "&currentTime=" + currentTime +
                        "&createID=" + id + "&adUnitId=" + adUnitId
            )
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("广告收入统计失败: "), "ElbeBexMain")
        }
    }

    /**
     * LTV内购统计
     */
    fun trackLtvPurchase(purchaseType: Int, amount: String, params: String) {
        try {
            val token = getStringPref("hwImportantToken", "")
            if (token.isEmpty()) {
                Log.w("ElbeBexMain", "hwImportantToken为空")
                return
            }
            // An unparseable amount becomes 0, so the event is still sent with money=0.0.
            var amountValue: Double
            try {
                amountValue = java.lang.Double.parseDouble(amount)
            } catch (e: NumberFormatException) {
                Log.e("ElbeBexMain", "金额格式错误: $amount")
                amountValue = 0.0
            }
            // Subscriptions (purchaseType 1) use purchaseSubscribeRatio; every other type uses
            // purchaseRatio. A non-numeric stored ratio throws and is caught by the outer handler,
            // so nothing is sent.
            val purchaseRatio = java.lang.Double.parseDouble(getStringPref("purchaseRatio", "0.65"))
            val ratio = if (purchaseType == 1) {
                java.lang.Double.parseDouble(getStringPref("purchaseSubscribeRatio", "0.85"))
            } else {
                purchaseRatio
            }
            // For example, type 1 with amount "10" and the default ratio gives "&money=8.5".
            // purchaseLTVBack is not applied here, unlike in trackPurchase.
            val moneyParams = params + "&money=" + ratio * amountValue

            val abTestState = getStringPref("abTestState", "yes")
            val abTestParams = getStringPref("abTestParams", "")
            val abTestValue = if ("yes".equals(abTestState, ignoreCase = true) && abTestParams.isNotEmpty()) {
                buildAbTestParams()
            } else {
                ""
            }
            val externalABTestValue = getStringPref("externalABTestValue", "")
            val paramValue = moneyParams + "&abTest=" +
                    (if (externalABTestValue != null && externalABTestValue.isNotEmpty()) externalABTestValue else abTestValue)

            val event = AdjustEvent(token)
            event.addCallbackParameter("HwLTVPurchaseVerfy", paramValue)
            Adjust.trackEvent(event)
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("LTV内购统计失败: "), "ElbeBexMain")
        }
    }

    /**
     * 内购统计
     */
    fun trackPurchase(purchaseType: Int, amount: String, currency: String) {
        try {
            // The isAdjustPurchase preference switches this tracking off when set to anything
            // other than "1".
            if ("1" != getStringPref("isAdjustPurchase", "1")) {
                Log.i("ElbeBexMain", "Adjust内购统计已关闭")
                return
            }
            val token = getStringPref("hwPurchaseToken", "")
            if (token.isEmpty()) {
                Log.w("ElbeBexMain", "hwPurchaseToken为空")
                return
            }
            var amountValue: Double
            try {
                amountValue = java.lang.Double.parseDouble(amount)
            } catch (e: NumberFormatException) {
                Log.e("ElbeBexMain", "金额格式错误: $amount")
                amountValue = 0.0
            }
            val purchaseRatio = java.lang.Double.parseDouble(getStringPref("purchaseRatio", "0.65"))
            val ratio = if (purchaseType == 1) {
                java.lang.Double.parseDouble(getStringPref("purchaseSubscribeRatio", "0.85"))
            } else {
                purchaseRatio
            }
            // Revenue equals ratio × amount × purchaseLTVBack. For example, a type-1 purchase of
            // "9.99" with the defaults gives 0.85 × 9.99 × 1 = 8.4915. The raw amount string is
            // sent as a separate callback parameter.
            val revenue = ratio * amountValue * java.lang.Double.parseDouble(getStringPref("purchaseLTVBack", "1"))

            val event = AdjustEvent(token)
            event.addCallbackParameter("HWPurchase", amount)
            event.setRevenue(revenue, currency)
            addFacebookParams(event)
            Adjust.trackEvent(event)

            try {
                // Adds the scaled revenue rather than the raw amount to the purchase total, so
                // combined thresholds use the adjusted value. A failure here is logged and the
                // combined check still runs.
                setFloatPref((getFloatPref(0f, "totalIapRevenue") + revenue).toFloat(), "totalIapRevenue")
            } catch (e: Exception) {
                Log.e("ElbeBexMain", "累加内购总收入失败: " + e.message)
            }
            trackCombinedRevenue()
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("内购统计失败: "), "ElbeBexMain")
        }
    }

    /**
     * 服务错误统计
     */
    fun trackServiceError(errorName: String, errorCode: String) {
        try {
            val token = getStringPref("hwServiceErrorToken", "")
            if (token.isEmpty()) {
                Log.w("ElbeBexMain", "hwServiceErrorToken为空")
                return
            }
            val event = AdjustEvent(token)
            // Empty inputs fall back to fixed placeholders. For example, empty errorName and
            // errorCode give "9.8.68_error_errorCode", while "net" and "504" give
            // "9.8.68_net_504".
            val prefix = if (errorName.isNotEmpty()) {
                "9.8.68_" + errorName
            } else {
                "9.8.68_error"
            }
            event.addCallbackParameter(
                "serviceErrorMessage",
                if (errorCode.isNotEmpty()) prefix + "_" + errorCode else prefix + "_errorCode"
            )
            event.addCallbackParameter("serviceErrorType", "2001")
            Adjust.trackEvent(event)
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("服务错误统计失败: "), "ElbeBexMain")
        }
    }

    /**
     * Build AB Test parameters.
     */
    fun buildAbTestParams(): String {
        try {
            val paramBuilder = StringBuilder()
            val abTestParamsStr = getStringPref("abTestParams", "")
            if (abTestParamsStr.isNotEmpty()) {
                val jsonArray = JSONArray(abTestParamsStr)
                for (i in 0 until jsonArray.length()) {
                    // Every element must be an object with test_id and variant_code; otherwise the
                    // catch returns "" for the whole list. For example,
                    // [{"test_id":"t1","variant_code":"A"},{"test_id":"t2","variant_code":"B"}]
                    // yields "t1-A,t2-B".
                    val jsonObject = jsonArray.get(i) as JSONObject
                    val testId = jsonObject.getString("test_id")
                    val variantCode = jsonObject.getString("variant_code")
                    paramBuilder.append(testId).append("-").append(variantCode).append(",")
                }
                // Removes the trailing comma left by the loop.
                if (paramBuilder.length > 0) {
                    paramBuilder.deleteCharAt(paramBuilder.length - 1)
                }
            }
            return paramBuilder.toString()
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("获取AB测试值失败: "), "ElbeBexMain")
            return ""
        }
    }

    /**
     * Get String preference.
     */
    fun getStringPref(key: String, defaultValue: String): String {
        return try {
            // Returns the default when secondary is null, is not a SharedPreferences (the cast
            // failure is caught), or has no value for the key.
            val sp = secondary as SharedPreferences?
            sp?.getString(key, defaultValue) ?: defaultValue
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("获取配置失败: $key, "), "ElbeBexMain")
            defaultValue
        }
    }

    /**
     * Get float preference.
     */
    fun getFloatPref(defaultValue: Float, key: String): Float {
        return try {
            // getFloat throws if the key holds a non-float value. That exception is caught here,
            // so callers see the default instead.
            val sp = secondary as SharedPreferences?
            sp?.getFloat(key, defaultValue) ?: defaultValue
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("获取配置失败: $key, "), "ElbeBexMain")
            defaultValue
        }
    }

    /**
     * Set float preference.
     */
    fun setFloatPref(value: Float, key: String) {
        try {
            // apply() writes asynchronously, so a read right after this call sees the new value in
            // memory while the disk write may still be pending.
            val sp = secondary as SharedPreferences?
            sp?.edit()?.putFloat(key, value)?.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("保存配置失败: $key, "), "ElbeBexMain")
        }
    }

    /**
     * Set String preference.
     */
    fun setStringPref(key: String, value: String) {
        try {
            val sp = secondary as SharedPreferences?
            sp?.edit()?.putString(key, value)?.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("保存配置失败: $key, "), "ElbeBexMain")
        }
    }

    /**
     * Being static, this sender needs no instance state and is shared by both threshold checks.
     */
    companion object {
        /**
         * Send Adjust event.
         */
        @JvmStatic
        fun sendAdjustEvent(adjustEventToken: String) {
            try {
                Log.i("ElbeBexMain", "finalSendAdjustEvent=$adjustEventToken")
                Adjust.trackEvent(AdjustEvent(adjustEventToken))
            } catch (e: Exception) {
                ErrorLogger.logException(e, StringBuilder("发送Adjust事件失败: "), "ElbeBexMain")
            }
        }
    }

}
