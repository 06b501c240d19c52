/*
 * Keeps one process-wide object with the game's ad settings, ad objects and counters, and drives
 * the startup chain. Server params are fetched over HTTP, written to SharedPreferences, read back
 * into fields, and then the AppLovin SDK is started. Delays and retries go through OrderTask and
 * WorkItem posted to a main-looper Handler, with a 5 s wait whenever there is no network. A static
 * initializer installs a process-wide https handler so that every https URL passes through
 * route(). context, prefs and editor must be set before any request method runs.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.MainActivity;

import app.dispatch.RevenueTracker;
import app.work.WorkItem;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's ad, analytics and purchase singleton. MainActivity fills it in init(); the MAX, AdMob
 * and HTTP listeners of this package read and update it.
 */
public final class ElbeBexMain {
    private static final String TAG = "ElbeBexMain";
    /** Address of the game's server. The system property elbebex.server, when set, replaces the
     * scheme and host of every https request (the game-server stand-in in stubs/ uses it). */
    private static final String GAME_SERVER = "https://gb.example";

    static {
        // URL.setURLStreamHandlerFactory may be set only once per JVM and throws an Error on any
        // later call, which the catch below absorbs.
        try {
            // httpsDefault is built before the factory is installed, so it carries the default
            // https handler. new URL(httpsDefault, routed) reuses that handler for an https
            // result, which keeps openConnection from re-entering itself.
            URL httpsDefault = new URL("https://localhost/");
            // Returning null for every other protocol leaves those protocols on their default
            // handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    String routed = route(u.toString());
                    // A non-https result, such as an http server from elbebex.server, opens
                    // through that protocol's own handler.
                    return routed.startsWith("https:") ? new URL(httpsDefault, routed).openConnection() : new URL(routed).openConnection();
                }
            });
        } catch (Error | IOException alreadySet) {
            // A factory is set once per process; an earlier one routes the same way.
        }
    }

    /** The url itself, or with its scheme and host replaced by elbebex.server when that is set. */
    static String route(String url) {
        String server = System.getProperty("elbebex.server");
        // The search starts after the first "//", so path is the index of the slash that begins
        // the path, or -1 when there is none.
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server == null ? url : server + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ElbeBexMain instance;
    public static MainActivity mainActivity;

    /**
     * initCount counts segment retries and is reset by requestABParams. todayRequestTimes counts
     * params requests and is written to prefs on each one.
     */
    public boolean initialized, paramsLoaded, sdkInitialized;
    public boolean admobBannerDisabled, maxBannerDisabled;
    /** A rewarded ad is loaded; the reward was earned; a shown rewarded ad waits for its close. */
    public boolean rewardLoaded, rewardWatched, rewardShowing;
    public int launchState, todayRequestTimes, initCount, bannerRetryAttempt, rewardRetryAttempt, interRetryAttempt;
    public long lastInterLoadTime, lastRewardLoadTime;

    public Context context;
    public MainActivity activity;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public RewardedAdCallback rewardListener;
    public InterstitialListener interstitialListener;
    public RewardAdManager rewardAdManager;
    public InterstitialAdManager interstitialAdManager;
    public RevenueTracker configStore;
    public MaxRewardedAd rewardedAd;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAdView;
    public AdView admobBannerView;

    /**
     * These defaults hold until loadServerParams replaces them from prefs. Yes/no and 0/1 flags
     * are kept as strings.
     */
    public String appToken = "", gameId = "", requestGameId = "", packageName = "", firebaseEnabled = "yes", abTestEnabled = "yes";
    public String useNewMaxParams = "no", needServerParams = "1", timeInterval = "24", updateInterval = "86400";
    public String interChangeToVideoCount = "", interChangeToVideoIntervalTime = "", interAdsInterval = "", noAdTime = "";
    public String hwNoAdsInterval = "", interAdsCount = "", bannerId = "", interstitialId = "", rewardId = "";
    public String multipleIncentiveIds = "", multipleInterstitialIds = "", multipleIncentiveIdsBGroup = "", hwAdRecordToken = "";
    public String maxAutoRetry = "", maxBackstop = "", maxInterBackstop = "", lowValueThreshold = "0.001", interLowValueThreshold = "0.001";
    public String fallbackDiscardRatio = "", admobCatfishAdUnitId = "", adRetryConfig = "", reserveSecondHighest = "", supplementLevels = "";
    public String adsLtv = "", admobBannerId = "", bannerSourceFlag = "0", splashAdSwitch = "", hwImportantToken = "", hwPurchaseToken = "";
    public String hwServiceErrorToken = "", sdkUrl = "", isAdjustPurchase = "", purchaseRatio = "", purchaseSubscribeRatio = "";
    public String purchaseLtvBack = "", adLtvBack = "", hwCampaignName = "", interCampaign = "", purchaseTestLog = "0";
    public String abTestDefault = "[]", defaultSource = "", defaultRewardSource = "", rewardNetwork = "";
    public String configUrl = "", defaultConfigUrl = "";

    /**
     * Filled by parseAdRetryConfig and read by getAdRetryCount.
     */
    private final Map<String, Integer> adRetryCounts = new HashMap<>();
    /**
     * One OkHttp client shared by every request this instance sends.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Synchronized so that two threads calling it first at once still get a single instance.
     */
    public static synchronized ElbeBexMain getInstance() {
        if (instance == null) {
            instance = new ElbeBexMain();
        }
        return instance;
    }

    /** Sets the address of the server-params request for this game. */
    public void configure(boolean production) {
        // requestGameId and packageName are read here once, so they must be set before this call.
        // Later changes to them do not reach configUrl.
        defaultConfigUrl = GAME_SERVER + "/gamebrain/params?gameId=" + requestGameId + "&packageName=" + packageName;
        configUrl = defaultConfigUrl;
    }

    /** True once per calendar day: the first call on a new day stores the day. */
    public boolean isNewDay() {
        // The day is formatted in the default time zone, and commit() writes synchronously, so a
        // second call on the same local day already sees the stored day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (today.equals(prefs.getString("lastLoginDay", ""))) {
            return false;
        }
        editor.putString("lastLoginDay", today).commit();
        return true;
    }

    // ---------------- server params ----------------

    /** The gamebrain params request, started 3 s later (OrderTask default, DispatchRunnable 12). */
    public void requestServerParams(String gameId) {
        Log.i(TAG, "requestServerParams: " + gameId);
        new Handler(Looper.getMainLooper()).post(new OrderTask(this, 9));
    }

    /** Sends the params request now, or after 5 s (OrderTask 7) when there is no network. */
    public void initSdk(String url) {
        if (!isNetworkAvailable(context)) {
            new Handler(Looper.getMainLooper()).postDelayed(new OrderTask(this, 7), 5000L);
            return;
        }
        requestConfig(url);
    }

    public void startServerParams(String url) {
        initSdk(url);
    }

    public void requestGameBrainConfig(String url) {
        requestConfig(url);
    }

    /** The HTTP request itself; MaxAdAndHttpListener 3 parses the answer or retries. */
    public void requestConfig(String url) {
        if (!isNetworkAvailable(context)) {
            // The url travels in the WorkItem, so the delayed attempt asks for the same address.
            new Handler(Looper.getMainLooper()).postDelayed(new WorkItem(7, this, url), 5000L);
            return;
        }
        // The count rises before the call is sent, so failed requests are counted too.
        todayRequestTimes++;
        editor.putInt("todayRequestTimes", todayRequestTimes).commit();
        // Applying route twice gives the same result, because the routed url's host is replaced by
        // the same server. The callback runs on an OkHttp background thread.
        httpClient.newCall(new Request.Builder().url(route(url)).build()).enqueue(new MaxAdAndHttpListener(this, 3));
    }

    /** A failed params request is tried again 15 s later (OrderTask 3, DispatchRunnable 11). */
    public static void retryRequest(ElbeBexMain config) {
        new Handler(Looper.getMainLooper()).post(new OrderTask(config, 3));
    }

    /** Stores every param of the answer, marks them cached for this game and applies them. */
    public void parseServerConfig(String json, boolean fromNetwork) {
        try {
            JSONObject params = new JSONObject(json);
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString stores every value in string form, so numbers and nested objects are
                // saved as their text.
                editor.putString(key, params.getString(key));
            }
            // The cached flag goes out in the same commit as the params, so both are written
            // together.
            editor.putBoolean(serverParamsKey(), true).commit();
            needServerParams = "0";
            // Order matters: fields are read back from prefs first, then the adRetryConfig they
            // contain is parsed, then the SDK start is queued.
            loadServerParams();
            parseAdRetryConfig();
            applyServerParams();
            // A cached parse never clears paramsLoaded. Only a network answer sets it.
            paramsLoaded = fromNetwork || paramsLoaded;
        } catch (Exception e) {
            // Any failure, including malformed JSON, schedules another params request instead of
            // throwing.
            Log.e(TAG, "parseServerConfig: " + e);
            retryRequest(this);
        }
    }

    private String serverParamsKey() {
        // The key depends on gameId and useNewMaxParams. For example, gameId 443 or
        // useNewMaxParams yes gives hasNewMaxServerParams, and any other id gives
        // hasHelloMaxServerParams.
        if (gameId.equalsIgnoreCase("392") || gameId.equalsIgnoreCase("403")) {
            return "hasMaxServerParams";
        }
        return gameId.equalsIgnoreCase("443") || "yes".equalsIgnoreCase(useNewMaxParams) ? "hasNewMaxServerParams" : "hasHelloMaxServerParams";
    }

    private void loadServerParams() {
        // Each field keeps its current value when its key is absent. The exception is
        // purchaseTestLog, which falls back to "0".
        rewardId = prefs.getString("maxRewardID", rewardId);
        interstitialId = prefs.getString("maxInterID", interstitialId);
        bannerId = prefs.getString("maxBannerID", bannerId);
        multipleIncentiveIds = prefs.getString("multiple_incentive_IDs", multipleIncentiveIds);
        multipleInterstitialIds = prefs.getString("multiple_interstitial_IDs", multipleInterstitialIds);
        supplementLevels = prefs.getString("supplementLevels", supplementLevels);
        reserveSecondHighest = prefs.getString("reserveSecondHighest", reserveSecondHighest);
        lowValueThreshold = prefs.getString("lowValueThreshold", lowValueThreshold);
        interLowValueThreshold = prefs.getString("interLowValueThreshold", interLowValueThreshold);
        fallbackDiscardRatio = prefs.getString("fallbackDiscardRatio", fallbackDiscardRatio);
        admobCatfishAdUnitId = prefs.getString("admobCatfishAdUnitId", admobCatfishAdUnitId);
        admobBannerId = prefs.getString("admobBannerID", admobBannerId);
        bannerSourceFlag = prefs.getString("isBannerMaxOrAdmob", bannerSourceFlag);
        adRetryConfig = prefs.getString("adRetryConfig", adRetryConfig);
        hwAdRecordToken = prefs.getString("hwAdRecordToken", hwAdRecordToken);
        hwServiceErrorToken = prefs.getString("hwServiceErrorToken", hwServiceErrorToken);
        sdkUrl = prefs.getString("sdk_url", sdkUrl);
        timeInterval = prefs.getString("timeInterval", timeInterval);
        updateInterval = prefs.getString("updateInterval", updateInterval);
        purchaseTestLog = prefs.getString("purchaseTestLog", "0");
    }

    /** Starts the AppLovin SDK once the params are there (OrderTask 2, DispatchRunnable 10). */
    public void applyServerParams() {
        if (!sdkInitialized) {
            // Each call made while sdkInitialized is false posts its own OrderTask 2.
            new Handler(Looper.getMainLooper()).post(new OrderTask(this, 2));
        }
    }

    public void completeSdkInit() {
        // Reads context, so init must have set it. The outcome is delivered to
        // AppLovinInitListener.
        AppLovinSdk.getInstance(context).initializeSdk(new AppLovinInitListener(this));
    }

    /** adRetryConfig is {"default":n, "unitId":n, ...}; getAdRetryCount clamps to 0..6. */
    public void parseAdRetryConfig() {
        // Cleared first, so a config that fails to parse leaves the map empty and every unit gets
        // the default of 3.
        adRetryCounts.clear();
        try {
            JSONObject config = new JSONObject(adRetryConfig);
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getInt throws on a non-numeric value, which ends the loop. Counts stored before
                // that key stay in the map.
                adRetryCounts.put(key, config.getInt(key));
            }
        } catch (Exception e) {
            Log.i(TAG, "parseAdRetryConfig: no valid config");
        }
    }

    public int getAdRetryCount(String unitId) {
        // Worked example: with {"default":9,"u1":-2}, u1 gives 0 and every other unit gives 6.
        // With no default key, an unknown unit gives 3.
        Integer count = adRetryCounts.containsKey(unitId) ? adRetryCounts.get(unitId) : adRetryCounts.get("default");
        return count == null ? 3 : Math.max(0, Math.min(6, count));
    }

    /** [{"ad_unit_id":..., "min_price":..., "tier":...}, ...] to tiers; a bad entry gives none. */
    public ArrayList parsePriceTiers(String json) {
        ArrayList<AdTier> tiers = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject tier = array.getJSONObject(i);
                tiers.add(new AdTier(tier.getInt("tier"), tier.getString("ad_unit_id"), tier.getDouble("min_price")));
            }
        } catch (Exception e) {
            Log.e(TAG, "parsePriceTiers: " + e);
            // One bad entry also drops the tiers parsed before it, so callers get all tiers or
            // none.
            tiers.clear();
        }
        return tiers;
    }

    // ---------------- A/B segment and device check ----------------

    public void requestABParams() {
        // Resetting the counter here makes the retry limit count from this call.
        initCount = 0;
        // run() is called directly on the caller's thread, not posted.
        new OrderTask(this, 0).run();
    }

    public void requestSegmentFromAdid() {
        // adid is read from prefs, is empty until stored, and is appended without URL encoding.
        String url = GAME_SERVER + "/segment?gameId=" + requestGameId + "&adid=" + prefs.getString("adid", "");
        httpClient.newCall(new Request.Builder().url(route(url)).build()).enqueue(new MaxAdAndHttpListener(this, 1));
    }

    /** Waits for Adjust's adid: OrderTask 0 again in 2 s, at most 30 times. */
    public void scheduleAbRequest() {
        retrySetSegment(this);
    }

    public static void retrySetSegment(ElbeBexMain config) {
        // The counter rises before the retry is queued, so the first delayed attempt already
        // counts as one.
        config.initCount++;
        new Handler(Looper.getMainLooper()).postDelayed(new OrderTask(config, 0), 2000L);
    }

    public String getAbTestIds() {
        return joinAbTests(false);
    }

    public String getAbTestValue() {
        return joinAbTests(true);
    }

    /**
     * Worked example: [{"test_id":"a","variant_code":"x"},{"test_id":"b"}] gives "a,b" without
     * variants and "a-x,b-" with them, since optString yields an empty string for a missing key.
     */
    private String joinAbTests(boolean withVariant) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONArray tests = new JSONArray(abTestDefault);
            for (int i = 0; i < tests.length(); i++) {
                JSONObject test = tests.getJSONObject(i);
                sb.append(i > 0 ? "," : "").append(test.optString("test_id"));
                if (withVariant) {
                    sb.append('-').append(test.optString("variant_code"));
                }
            }
        } catch (Exception e) {
            // A malformed entry stops the loop, but the text appended before it is still returned.
            Log.e(TAG, "abTest: " + e);
        }
        return sb.toString();
    }

    /** Stores the server's verdict in "deviceVerifyResult"; "china" is told to the user. */
    public void verifyDevice() {
        if (!isNetworkAvailable(context)) {
            new Handler(Looper.getMainLooper()).postDelayed(new OrderTask(this, 8), 5000L);
            return;
        }
        String url = GAME_SERVER + "/device/verify?gameId=" + requestGameId + "&packageName=" + packageName;
        httpClient.newCall(new Request.Builder().url(route(url)).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e(TAG, "verifyDevice: " + e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    // A non-JSON body or a missing result key is logged below and nothing is
                    // stored.
                    String result = new JSONObject(response.body().string()).getString("result");
                    editor.putString("deviceVerifyResult", result).commit();
                    if ("china".equals(result) && activity != null) {
                        // onResponse runs off the main thread, so the dialog is handed to the UI
                        // thread.
                        activity.runOnUiThread(new MessageDialogTask(ElbeBexMain.this, "This game is not available in your region."));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "verifyDevice: " + e);
                }
            }
        });
    }

    /** Adjust's Google DMA consent: eea, ad_personalization, ad_user_data. */
    public static void applyDmaConsent(ElbeBexMain config, String eea, String adPersonalization, String adUserData) {
        // All three options go under the google_dma key in one tracking call.
        AdjustThirdPartySharing sharing = new AdjustThirdPartySharing(null);
        sharing.addGranularOption("google_dma", "eea", eea);
        sharing.addGranularOption("google_dma", "ad_personalization", adPersonalization);
        sharing.addGranularOption("google_dma", "ad_user_data", adUserData);
        Adjust.trackThirdPartySharing(sharing);
    }

    // ---------------- single-unit ads and banners ----------------

    public void createRewardedAd() {
        // Each call replaces the previous rewarded ad object and starts a load. The revenue
        // listener is MaxAdAndHttpListener kind 1, the same class and kind that
        // requestSegmentFromAdid uses as its HTTP callback.
        rewardedAd = MaxRewardedAd.getInstance(rewardId);
        rewardedAd.setListener(new MaxRewardedVideoListener(this));
        rewardedAd.setRevenueListener(new MaxAdAndHttpListener(this, 1));
        loadRewardedAd(this);
    }

    public static void loadRewardedAd(ElbeBexMain config) {
        config.lastRewardLoadTime = System.currentTimeMillis();
        config.rewardedAd.loadAd();
    }

    public void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(interstitialId);
        // One listener object receives both the ad events and the revenue callbacks of the
        // interstitial.
        MaxAdAndHttpListener listener = new MaxAdAndHttpListener(this, 0);
        interstitialAd.setListener(listener);
        interstitialAd.setRevenueListener(listener);
        loadInterstitialAd(this);
    }

    public static void loadInterstitialAd(ElbeBexMain config) {
        config.lastInterLoadTime = System.currentTimeMillis();
        config.interstitialAd.loadAd();
    }

    public void handleInterstitialEvent() {
        loadInterstitialAd(this);
    }

    public void loadMaxBanner() {
        // The banner is added to the content view only while it has no parent, so later calls only
        // reload it.
        if (bannerAdView.getParent() == null) {
            activity.addContentView(bannerAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        bannerAdView.loadAd();
    }

    public void handleMaxBannerEvent() {
        loadMaxBanner();
    }

    public void loadAdmobBanner() {
        if (admobBannerView.getParent() == null) {
            activity.addContentView(admobBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        // Each load sends a freshly built AdRequest.
        admobBannerView.loadAd(new AdRequest.Builder().build());
    }

    public void handleBannerEvent() {
        loadAdmobBanner();
    }

    // ---------------- rewarded show and close ----------------

    /** Nothing tiered was shown: the single unit if it is loaded, else a closed callback. */
    public void handleRewardedUnavailable() {
        if (rewardedAd != null && rewardedAd.isReady()) {
            // defaultRewardSource is passed to showAd together with the activity.
            rewardedAd.showAd(defaultRewardSource, activity);
            return;
        }
        Log.w(TAG, "handleRewardedUnavailable: no rewarded ad");
        // A new load starts only when the ad object exists. The listener is still told the ad
        // closed, although nothing was shown.
        if (rewardedAd != null) {
            loadRewardedAd(this);
        }
        if (rewardListener != null) {
            rewardListener.onRewardedVideoClosed();
        }
    }

    public void handleRewardClose(MaxAd maxAd) {
        Log.i(TAG, "handleRewardClose: " + maxAd.getAdUnitId() + " rewarded:" + rewardWatched);
        if (rewardListener != null) {
            // Completed comes before closed, and only when the reward was earned. rewardWatched is
            // cleared even with no listener, so it cannot carry over to the next ad.
            if (rewardWatched) {
                rewardListener.onRewardedVideoCompleted();
            }
            rewardListener.onRewardedVideoClosed();
        }
        rewardWatched = false;
    }

    // ---------------- events and helpers ----------------

    /** A Firebase event named after the ad step, with the value as its "value" param. */
    public void buildEventTag(String name, String value) {
        // Logs only when configStore.quaternary is "yes" and tertiary is set. tertiary is then
        // cast to FirebaseAnalytics.
        if (configStore != null && "yes".equalsIgnoreCase((String) configStore.quaternary) && configStore.tertiary != null) {
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            ((FirebaseAnalytics) configStore.tertiary).logEvent(name, bundle);
        }
    }

    public void trackAppLovinEvent(String name) {
        AppLovinSdk.getInstance(context).getEventService().trackEvent(name);
    }

    /** A pending order tried again: the same server verification as a new purchase. */
    public void trackPurchaseLtv(String purchaseToken, String productId, String amount, String currency, String orderId, int purchaseType) {
        // The verification task runs directly on the caller's thread.
        new SecondVerifyTask(this, purchaseToken, productId, purchaseType, orderId, amount, "", currency).run();
    }

    public static void removePendingOrder(ElbeBexMain config, String orderId) {
        try {
            // Entries that are not objects are kept, and every entry with a matching orderId is
            // dropped, not only the first.
            JSONArray orders = new JSONArray(config.prefs.getString("pending_purchase_orders", "[]"));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.optJSONObject(i);
                if (order == null || !orderId.equals(order.optString("orderId"))) {
                    kept.put(orders.get(i));
                }
            }
            // The list is rewritten even when nothing matched.
            config.editor.putString("pending_purchase_orders", kept.toString()).commit();
        } catch (Exception e) {
            Log.e(TAG, "removePendingOrder: " + e);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // With no active network getActiveNetworkInfo returns null, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public int getVersionCode() {
        // configStore must be set before this call, or it throws NullPointerException.
        return configStore.getAppVersionCode();
    }

    public String getVersionName() {
        return configStore.getAppVersionName();
    }
}
