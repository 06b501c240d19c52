/*
 * Bridges a Unity game to ad mediation, Adjust attribution, Firebase analytics and Google Play
 * Billing. onCreate connects billing and forwards any deep link. Unity then calls init, which
 * stores the JIPluginCallback and runs the one-time ElbeBexMain setup, and initAd, which installs
 * the reward and interstitial listeners before starting MobileAds. Purchases go
 * fetchProductsDetails, which caches ProductDetails, then buyItem from that cache, then the
 * purchases listener, which reports to Unity. Consumption waits for consumeDeliveredPurchase.
 * Reward state (canClaimReward, placementId) is set by showRewardedVideoAd and read back when the
 * ad closes.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustDeeplink;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeeplinkResolvedListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.UnfetchedProduct;
import com.android.support.Main;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.RevenueTracker;
import callbacks.EventFailureListener;
import app.paidevent.PaidEventHandler;
import app.ads2.ActivityLifecycleListener;
import app.ads2.AdidReadListener;
import app.ads2.ElbeBexMain;
import app.ads2.InterstitialListener;
import app.ads2.DefaultAdReloadTask;
import app.ads2.OrderTask;
import app.ads2.AdTier;
import app.ads2.RewardAdManager;
import app.ads2.RewardedAdCallback;
import elbebex.ShowRewardedTask;
import app.elbebex.AdsHelper;
import utils.RewardAndPurchaseUtils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unity activity that links the game to the ElbeBexMain ad manager, Adjust, Firebase and Google Play
 * Billing. Unity calls the public methods, and results go back through the JIPluginCallback passed
 * to init().
 */
public class MainActivity extends UnityPlayerActivity {
	private static final String TAG = "MainActivity";
	/**
	 * Caps how many times onBillingServiceDisconnected schedules a reconnect. The counter behind
	 * it resets only after a successful setup.
	 */
	private static final int MAX_RECONNECT_ATTEMPTS = 3;
	private Activity mActivity;
	/**
	 * Null until init runs. Most callers check it for null first, so results produced before init
	 * are logged but not delivered to Unity.
	 */
	private JIPluginCallback mZYPluginCallback;
	
	// Google Play Billing Client
	private BillingClient mBillingClient;
	/**
	 * Keyed by product ID and filled only by handleProductDetailsResult. A later query for the
	 * same ID overwrites its entry, and entries are never removed. buyItem needs an entry to
	 * launch a flow; handlePurchase reads it only for price and currency.
	 */
	private final Map<String, ProductDetails> mProductDetailsMap = new HashMap<>();
	/**
	 * True only after a setup result of OK; set false on a failed setup or a disconnect.
	 * retryBillingConnection reads it to skip reconnecting a client that is already up.
	 */
	private boolean isBillingClientReady = false;
	/**
	 * Counts reconnects scheduled since the last successful setup; compared against
	 * MAX_RECONNECT_ATTEMPTS.
	 */
	private int reconnectAttempts = 0;

	/**
	 * Cleared when a show is requested and when the video starts, set when it completes, and
	 * reported to Unity on close. Started then completed then closed reports true; a close without
	 * completion reports false.
	 */
	private boolean canClaimReward = false;
	/**
	 * Placement of the most recent showRewardedVideoAd call, echoed back in onRewardedAdClosed;
	 * empty until the first show request.
	 */
	private String placementId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before the superclass onCreate, so it runs ahead of the Unity player setup done
		// there.
		Main.Start(this);
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate: ");
		// Kept for buyItem, which launches the billing flow from it, and for sendFirebaseEvent.
		mActivity = this;
		
		// 初始化Google Play Billing Client
		initBillingClient();
		
		// Only the launch intent is handled here; links delivered while the activity is running
		// arrive through onNewIntent.
		handleDeepLinkIntent(getIntent());
	}

	@Override
	public void onDestroy() {
		// The superclass is torn down first; the billing connection is closed afterwards.
		super.onDestroy();
		// 清理Google Play Billing Client连接
		if (mBillingClient != null) {
			try {
				// isReady only decides whether to log; endConnection is called either way.
				if (mBillingClient.isReady()) {
					Log.i(TAG, "Ending BillingClient connection");
				}
				mBillingClient.endConnection();
				// Nulling the client makes later billing calls fail their null checks and report
				// "not ready" instead of using a closed client.
				mBillingClient = null;
			} catch (Exception e) {
				Log.e(TAG, "Error ending BillingClient connection: " + e.getMessage());
			}
		}


	}

	@Override
	public void onNewIntent(Intent intent) {

		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return this link instead of the
		// launch one.
		setIntent(intent);
		handleDeepLinkIntent(intent);

	}

	/**
	 * Hands a data URI to Adjust for resolution and passes the result to the Unity object
	 * "DeepLinkManager" through its "OnDeepLink" method. Intents without a data URI are logged and
	 * ignored.
	 */
	private void handleDeepLinkIntent(Intent intent) {
		if (intent == null) return;
		Uri incomingLink = intent.getData();
		if (incomingLink == null) {
			Log.d("DeepLink", "incomingLink is null");
			return;
		}
		Log.d("DeepLink", "incoming = " + incomingLink);
		Adjust.processAndResolveDeeplink(new AdjustDeeplink(incomingLink), this, new OnDeeplinkResolvedListener() {
			@Override
			public void onDeeplinkResolved(String deeplink) {
				// deeplink 可能为 null
				final String resolved = deeplink != null ? deeplink : incomingLink.toString();
				Log.d("AdjustDeepLink", "resolved = " + resolved);
				// 切回主线程再给 Unity
				runOnUiThread(() -> {
					// The message is sent from the UI thread. When Adjust supplied no resolved
					// link, the string is the raw incoming URI.
					UnityPlayer.UnitySendMessage("DeepLinkManager", "OnDeepLink", resolved);
				});
			}
		});
	}

	/**
	 * Entry point from Unity. The callback is stored before initSDK runs so that later billing and
	 * ad results can reach Unity. onInitCallback is sent with true once initSDK returns, because
	 * initSDK has no result to report.
	 */
	public void init(boolean isDebug, String gameId, String appToken, String taDistinctId,
			String taAccountId, JIPluginCallback jiPluginCallback) {
		Log.i(TAG, "init isDebug: " + isDebug + " gameId: " + gameId + " appToken: " + appToken + " taDistinctId: "
				+ taDistinctId + " taAccountId: " + taAccountId);
		mZYPluginCallback = jiPluginCallback;
		ElbeBexMain.getInstance();
		// 将 taDistinctId 作为回传参数添加到 Adjust SDK
		Adjust.addGlobalCallbackParameter("ta_distinct_id", taDistinctId);
		if (taAccountId != null && !taAccountId.isEmpty()) {
			Adjust.addGlobalCallbackParameter("ta_account_id", taAccountId);
		}
		initSDK(gameId, appToken);
		if (mZYPluginCallback != null) {
			mZYPluginCallback.onInitCallback(true, "Init Success");
		}
		// 初始化完成后检查是否有未消费的购买。
		if (mBillingClient != null && mBillingClient.isReady()) {
			queryUnconsumedPurchases();
		}
	}
	
	/**
	 * One-time setup of the ElbeBexMain singleton: prefs, Adjust, the event recorder, day counters,
	 * AB and server params, and device checks.
	 */
	private void initSDK(String gameId, String appToken) {
		Log.i("ElbeBexInterface ", "initSDK: " + gameId);
		ElbeBexMain elbeBexMain = ElbeBexMain.getInstance();
		// A repeat call only logs here and then falls through to printFacebookHashCode.
		if (elbeBexMain.initialized) {
			Log.i("ElbeBexMain", "preInit: 已经初始化过了，只初始化一次");
		} else {
			// The flag is set before the arguments are checked. A call with blank IDs therefore
			// still uses up the one-time setup.
			elbeBexMain.initialized = true;
			elbeBexMain.context = this;
			ElbeBexMain.mainActivity = this;
			// Calls trim on both strings, so gameId and appToken must be non-null. Blank values
			// skip the whole setup and log an error.
			if (!TextUtils.isEmpty(gameId.trim()) && !TextUtils.isEmpty(appToken.trim())) {
				elbeBexMain.appToken = appToken;
				Log.i("ElbeBexMain", "preInit: AppToken：" + elbeBexMain.appToken);
				elbeBexMain.gameId = gameId;
				PackageManager packageManager = elbeBexMain.context.getPackageManager();
				try {
					// If the lookup throws NameNotFoundException, packageName keeps its previous
					// value.
					elbeBexMain.packageName = packageManager.getPackageInfo(elbeBexMain.context.getPackageName(), 0).packageName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				Log.i("ElbeBexMain", "getPackName: " + elbeBexMain.packageName);
				elbeBexMain.activity = this;
				elbeBexMain.launchState = 0;
				elbeBexMain.firebaseEnabled = "yes";
				elbeBexMain.requestGameId = gameId;
				elbeBexMain.abTestEnabled = "yes";
				// The "HwSDK" preferences file is also handed to the RevenueTracker below, so both
				// read and write the same keys.
				elbeBexMain.prefs = elbeBexMain.context.getSharedPreferences("HwSDK", Context.MODE_PRIVATE);
				elbeBexMain.editor = elbeBexMain.prefs.edit();
				elbeBexMain.configure(true);
				// Install time is stored only when no value is present yet, so it keeps the first
				// launch's timestamp.
				if (elbeBexMain.prefs.getLong("InstallTime", 0L) == 0L) {
					elbeBexMain.editor.putLong("InstallTime", System.currentTimeMillis());
				}

				// 初始化 Adjust
				AdjustConfig config = new AdjustConfig(elbeBexMain.context, elbeBexMain.appToken, "production");
				Log.i("ElbeBexMain", "Init: AppToken：" + elbeBexMain.appToken);
				Log.i("ElbeBexMain", "environment: production");
				config.setLogLevel(LogLevel.VERBOSE);
				config.setOnAttributionChangedListener(new PaidEventHandler(elbeBexMain, 15));
				config.setOnEventTrackingSucceededListener(new AdsHelper());
				config.setOnEventTrackingFailedListener(new EventFailureListener(10));
				config.setDefaultTracker("AJElbeBex");
				config.enableSendingInBackground();
				// Adjust is started with the token passed in. The cached adjust_token loaded
				// further down only changes elbeBexMain.appToken after this point.
				Adjust.initSdk(config);
				Adjust.getAdid(new AdidReadListener(elbeBexMain));
				// Registered on the Application, so the listener sees lifecycle events of every
				// activity in the process, not only this one.
				elbeBexMain.activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleListener(0));

				// 初始化事件记录
				RevenueTracker eventRecorder = new RevenueTracker(5, false);
				eventRecorder.quaternary = "no";
				eventRecorder.primary = this;
				try {
					eventRecorder.secondary = getSharedPreferences("HwSDK", Context.MODE_PRIVATE);
				} catch (Exception e) {
					Log.e("ElbeBexMain", "初始化SharedPreferences失败: " + e.getMessage());
				}
				elbeBexMain.configStore = eventRecorder;
				// firebaseEnabled was set to "yes" earlier in this method, so the Firebase branch
				// runs unless configure changed that field.
				String firebaseEnabled = elbeBexMain.firebaseEnabled;
				eventRecorder.quaternary = firebaseEnabled;
				if ("yes".equalsIgnoreCase(firebaseEnabled)) {
					// The cast holds because primary was assigned this activity just above.
					MainActivity recorderContext = (MainActivity) eventRecorder.primary;
					// FirebaseAnalytics is fetched only when the recorder has none yet; a failure
					// is logged and leaves tertiary null.
					if (eventRecorder.tertiary == null) {
						try {
							eventRecorder.tertiary = FirebaseAnalytics.getInstance(recorderContext);
						} catch (Exception e) {
							Log.e("ElbeBexMain", "初始化Firebase失败: " + e.getMessage());
						}
					}
				}

				// On a new day the daily counters and lastShowAdTime are reset and committed;
				// otherwise only todayRequestTimes is loaded into the singleton.
				boolean isNewDay = elbeBexMain.isNewDay();
				if (isNewDay) {
					Log.i("ElbeBexMain", "onCreate: is new day");
					elbeBexMain.editor.putInt("playedGameCount", 0);
					elbeBexMain.editor.putLong("lastShowAdTime", System.currentTimeMillis());
					elbeBexMain.editor.putInt("todayWatchTimes", 0);
					elbeBexMain.editor.putInt("todayRequestTimes", 0);
					elbeBexMain.editor.commit();
				} else {
					Log.i("ElbeBexMain", "onCreate: is not a new day");
					elbeBexMain.prefs.getInt("playedGameCount", 0);
					elbeBexMain.prefs.getLong("lastShowAdTime", 0L);
					elbeBexMain.prefs.getInt("todayWatchTimes", 0);
					elbeBexMain.todayRequestTimes = elbeBexMain.prefs.getInt("todayRequestTimes", 0);
				}

				// 是否已缓存服务端参数
				boolean hasServerParams = elbeBexMain.prefs.getBoolean("hasHelloMaxServerParams", false);
				if (elbeBexMain.gameId.equalsIgnoreCase("392") || elbeBexMain.gameId.equalsIgnoreCase("403")) {
					hasServerParams = elbeBexMain.prefs.getBoolean("hasMaxServerParams", false);
				} else if (elbeBexMain.gameId.equalsIgnoreCase("443") || "yes".equalsIgnoreCase(elbeBexMain.useNewMaxParams)) {
					hasServerParams = elbeBexMain.prefs.getBoolean("hasNewMaxServerParams", false);
				}
				if (hasServerParams) {
					elbeBexMain.needServerParams = "0";
				} else {
					elbeBexMain.needServerParams = "1";
				}

				// AB 参数请求
				if ("yes".equalsIgnoreCase(elbeBexMain.abTestEnabled)) {
					String adid = elbeBexMain.prefs.getString("adid", "");
					long requestTime = System.currentTimeMillis();
					// Both times are formatted and parsed back, which drops milliseconds. hours
					// counts only the hours left over after whole days. For example, a gap of 1
					// day 3 hours gives days=1 and hours=3, so with timeInterval "4" the AB
					// request is not yet due.
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String currentTime = format.format(Long.valueOf(requestTime));
					long lastRequestTimeMillis = elbeBexMain.prefs.getLong("LastRequestABTime", 0L);
					String lastRequestTime = format.format(Long.valueOf(lastRequestTimeMillis));
					boolean isTimeUp = false;
					try {
						Date currentDate = format.parse(currentTime);
						Date lastDate = format.parse(lastRequestTime);
						long diff = currentDate.getTime() - lastDate.getTime();
						long days = diff / DateUtils.DAY_IN_MILLIS;
						long rest = diff - DateUtils.DAY_IN_MILLIS * days;
						long hours = rest / DateUtils.HOUR_IN_MILLIS;
						long minutes = (rest - DateUtils.HOUR_IN_MILLIS * hours) / DateUtils.MINUTE_IN_MILLIS;
						Log.i("ElbeBexMain", "isTimeUp: days:" + days);
						Log.i("ElbeBexMain", "isTimeUp: hours:" + hours);
						Log.i("ElbeBexMain", "isTimeUp: minutes:" + minutes);
						Log.i("ElbeBexMain", "isTimeUp: lastLoginTimeMills:" + lastRequestTimeMillis);
						Log.i("ElbeBexMain", "isTimeUp: lastLoginTime:" + lastRequestTime);
						Log.i("ElbeBexMain", "isTimeUp: currentTime:" + currentTime);
						// If timeInterval is not an integer, parseInt throws before the zero check
						// runs. The empty catch then leaves isTimeUp false, even on the very first
						// run.
						if (hours >= Integer.parseInt(elbeBexMain.timeInterval) || lastRequestTimeMillis == 0L) {
							Log.i("ElbeBexMain", "isTimeUp: hours大于:" + elbeBexMain.timeInterval);
							elbeBexMain.editor.putLong("LastRequestABTime", requestTime);
							elbeBexMain.editor.commit();
							isTimeUp = true;
						}
					} catch (Exception e) {
					}
					// AB params are also requested on a new day, or when the stored adid is
					// shorter than 5 characters, as it is while still empty before Adjust has
					// reported one.
					if (isTimeUp || isNewDay || adid.length() < 5) {
						Log.i("ElbeBexMain", "preInit: 时间到，请求AB参数，更新本地存储的值");
						elbeBexMain.requestABParams();
					}
				}

				// Each cached value overrides the in-memory default, and the current field is the
				// fallback when the key is missing. purchaseTestLog is the only one that falls
				// back to "0" instead.
				if (hasServerParams) {
					Log.i("ElbeBexMain", "preInit: 服务端参数已缓存");
					elbeBexMain.interChangeToVideoCount = elbeBexMain.prefs.getString("interChangeToVideoCount", elbeBexMain.interChangeToVideoCount);
					elbeBexMain.interChangeToVideoIntervalTime = elbeBexMain.prefs.getString("interChangeToVideoIntervalTime", elbeBexMain.interChangeToVideoIntervalTime);
					elbeBexMain.interAdsInterval = elbeBexMain.prefs.getString("interadsinteral", elbeBexMain.interAdsInterval);
					elbeBexMain.noAdTime = elbeBexMain.prefs.getString("noadtime", elbeBexMain.noAdTime);
					elbeBexMain.hwNoAdsInterval = elbeBexMain.prefs.getString("hwnoadsinterval", elbeBexMain.hwNoAdsInterval);
					elbeBexMain.interAdsCount = elbeBexMain.prefs.getString("interadscount", elbeBexMain.interAdsCount);
					elbeBexMain.timeInterval = elbeBexMain.prefs.getString("timeInterval", elbeBexMain.timeInterval);
					elbeBexMain.bannerId = elbeBexMain.prefs.getString("maxBannerID", elbeBexMain.bannerId);
					elbeBexMain.interstitialId = elbeBexMain.prefs.getString("maxInterID", elbeBexMain.interstitialId);
					elbeBexMain.rewardId = elbeBexMain.prefs.getString("maxRewardID", elbeBexMain.rewardId);
					elbeBexMain.multipleIncentiveIds = elbeBexMain.prefs.getString("multiple_incentive_IDs", elbeBexMain.multipleIncentiveIds);
					elbeBexMain.multipleInterstitialIds = elbeBexMain.prefs.getString("multiple_interstitial_IDs", elbeBexMain.multipleInterstitialIds);
					elbeBexMain.multipleIncentiveIdsBGroup = elbeBexMain.prefs.getString("multiple_incentive_IDs_b_group", elbeBexMain.multipleIncentiveIdsBGroup);
					elbeBexMain.hwAdRecordToken = elbeBexMain.prefs.getString("hwAdRecordToken", elbeBexMain.hwAdRecordToken);
					elbeBexMain.updateInterval = elbeBexMain.prefs.getString("updateInterval", elbeBexMain.updateInterval);
					elbeBexMain.maxAutoRetry = elbeBexMain.prefs.getString("maxAutoRetry", elbeBexMain.maxAutoRetry);
					elbeBexMain.maxBackstop = elbeBexMain.prefs.getString("maxBackstop", elbeBexMain.maxBackstop);
					elbeBexMain.maxInterBackstop = elbeBexMain.prefs.getString("maxInterBackstop", elbeBexMain.maxInterBackstop);
					elbeBexMain.lowValueThreshold = elbeBexMain.prefs.getString("lowValueThreshold", elbeBexMain.lowValueThreshold);
					elbeBexMain.interLowValueThreshold = elbeBexMain.prefs.getString("interLowValueThreshold", elbeBexMain.interLowValueThreshold);
					elbeBexMain.fallbackDiscardRatio = elbeBexMain.prefs.getString("fallbackDiscardRatio", elbeBexMain.fallbackDiscardRatio);
					elbeBexMain.admobCatfishAdUnitId = elbeBexMain.prefs.getString("admobCatfishAdUnitId", elbeBexMain.admobCatfishAdUnitId);
					elbeBexMain.adRetryConfig = elbeBexMain.prefs.getString("adRetryConfig", elbeBexMain.adRetryConfig);
					// Runs only after adRetryConfig has been loaded from prefs, so it parses the
					// cached value and not the default.
					elbeBexMain.parseAdRetryConfig();
					elbeBexMain.reserveSecondHighest = elbeBexMain.prefs.getString("reserveSecondHighest", elbeBexMain.reserveSecondHighest);
					elbeBexMain.supplementLevels = elbeBexMain.prefs.getString("supplementLevels", elbeBexMain.supplementLevels);
					elbeBexMain.adsLtv = elbeBexMain.prefs.getString("ads_ltv", elbeBexMain.adsLtv);
					elbeBexMain.admobBannerId = elbeBexMain.prefs.getString("admobBannerID", elbeBexMain.admobBannerId);
					elbeBexMain.bannerSourceFlag = elbeBexMain.prefs.getString("isBannerMaxOrAdmob", elbeBexMain.bannerSourceFlag);
					elbeBexMain.splashAdSwitch = elbeBexMain.prefs.getString("splashAdSwitch", elbeBexMain.splashAdSwitch);
					elbeBexMain.appToken = elbeBexMain.prefs.getString("adjust_token", elbeBexMain.appToken);
					elbeBexMain.hwImportantToken = elbeBexMain.prefs.getString("hwImportantToken", elbeBexMain.hwImportantToken);
					elbeBexMain.hwPurchaseToken = elbeBexMain.prefs.getString("hwPurchaseToken", elbeBexMain.hwPurchaseToken);
					elbeBexMain.hwServiceErrorToken = elbeBexMain.prefs.getString("hwServiceErrorToken", elbeBexMain.hwServiceErrorToken);
					elbeBexMain.sdkUrl = elbeBexMain.prefs.getString("sdk_url", elbeBexMain.sdkUrl);
					elbeBexMain.isAdjustPurchase = elbeBexMain.prefs.getString("isAdjustPurchase", elbeBexMain.isAdjustPurchase);
					elbeBexMain.purchaseRatio = elbeBexMain.prefs.getString("purchaseRatio", elbeBexMain.purchaseRatio);
					elbeBexMain.purchaseSubscribeRatio = elbeBexMain.prefs.getString("purchaseSubscribeRatio", elbeBexMain.purchaseSubscribeRatio);
					elbeBexMain.purchaseLtvBack = elbeBexMain.prefs.getString("purchaseLTVBack", elbeBexMain.purchaseLtvBack);
					elbeBexMain.adLtvBack = elbeBexMain.prefs.getString("adLTVBack", elbeBexMain.adLtvBack);
					elbeBexMain.hwCampaignName = elbeBexMain.prefs.getString("hwCampaignName", elbeBexMain.hwCampaignName);
					elbeBexMain.interCampaign = elbeBexMain.prefs.getString("interCampaign", elbeBexMain.interCampaign);
					elbeBexMain.purchaseTestLog = elbeBexMain.prefs.getString("purchaseTestLog", "0");
					// Applied only after every field above is loaded, and paramsLoaded is raised
					// only afterwards.
					elbeBexMain.applyServerParams();
					elbeBexMain.paramsLoaded = true;
				} else {
					Log.i("ElbeBexMain", "preInit: 新安装，向gamebrain请求参数");
					// A fresh install with no cached params requests them right away. The
					// update-interval check below therefore skips a second request in this case.
					elbeBexMain.requestServerParams(elbeBexMain.requestGameId);
				}

				// 是否达到参数更新间隔
				long now = System.currentTimeMillis();
				boolean shouldUpdateParameters;
				// Without cached params, the request above has just been sent, so only the
				// timestamp is stamped. A missing timestamp is treated the same way, to start the
				// clock.
				if (!hasServerParams) {
					elbeBexMain.editor.putLong("LastParameterUpdateTime", now);
					elbeBexMain.editor.commit();
					shouldUpdateParameters = false;
				} else {
					long lastUpdateTime = elbeBexMain.prefs.getLong("LastParameterUpdateTime", 0L);
					if (lastUpdateTime == 0L) {
						elbeBexMain.editor.putLong("LastParameterUpdateTime", now);
						elbeBexMain.editor.commit();
						shouldUpdateParameters = false;
					} else {
						try {
							// updateInterval is in seconds. With "3600" and a last update 90
							// minutes ago, elapsed is 5,400,000 ms, which is at least 3,600,000
							// ms, so the params are requested. The long literal keeps the product
							// from overflowing int.
							int interval = Integer.parseInt(elbeBexMain.updateInterval);
							long elapsed = now - lastUpdateTime;
							if (elapsed >= interval * 1000L) {
								Log.i("ElbeBexMain", "shouldUpdateParameters: 距离上次更新已过 "
										+ elapsed / 1000L + " 秒，配置间隔 " + interval + " 秒");
								elbeBexMain.editor.putLong("LastParameterUpdateTime", now);
								elbeBexMain.editor.commit();
								shouldUpdateParameters = true;
							} else {
								Log.i("ElbeBexMain", "shouldUpdateParameters: 距离上次更新仅 "
										+ elapsed / 1000L + " 秒，未达到更新间隔");
								shouldUpdateParameters = false;
							}
						} catch (NumberFormatException e) {
							Log.e("ElbeBexMain", "updateInterval 配置无效: " + elbeBexMain.updateInterval + "，回退到跨天逻辑");
							// A non-numeric updateInterval falls back to requesting once per new
							// day.
							shouldUpdateParameters = elbeBexMain.isNewDay();
						}
					}
				}
				if (shouldUpdateParameters) {
					Log.i("ElbeBexMain", "preInit: 达到更新条件，向gamebrain请求参数，更新本地存储的值");
					elbeBexMain.requestServerParams(elbeBexMain.requestGameId);
				}

				// Device verification repeats on every launch while the stored result is "china";
				// otherwise it runs only on a new day or when no params are cached.
				if (elbeBexMain.prefs.getString("deviceVerifyResult", "").equals("china")) {
					elbeBexMain.verifyDevice();
				} else if (isNewDay || !hasServerParams) {
					elbeBexMain.verifyDevice();
				}
				Activity hostActivity = elbeBexMain.activity;
				if (hostActivity != null && !hostActivity.isFinishing()) {
					// Delayed 6 seconds on the main looper, and scheduled only while the host
					// activity is not finishing.
					new Handler(Looper.getMainLooper()).postDelayed(new OrderTask(elbeBexMain, 5), 6000L);
				}
				if (isNewDay) {
					// Runs on a new background thread and only on a new day.
					new Thread(new OrderTask(elbeBexMain, 6)).start();
				}
			} else {
				Log.e("ElbeBexMain", "ElbeBexMain 初始化失败，请确保初始化参数是否正确");
			}
		}
		// 打印facebook hash code
		printFacebookHashCode();
	}
	
	/**
	 * The listeners are set on ElbeBexMain before MobileAds is initialized.
	 */
	public void initAd() {
		Log.i(TAG, "initAd: ");
		
		//初始化激励视频回调
		setRewardListener();

		//初始化插屏广告回调
		setInterListener();

		// Setup does not wait for MobileAds; the completion callback only logs.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				Log.i(TAG, "onInitializationComplete: ");
			}
		});

	}
	
	/**
	 * Created with the activity but only takes effect once setRewardListener installs it on the
	 * singleton.
	 */
	private RewardedAdCallback rewardedVideoListener = new RewardedAdCallback() {

		@Override
		public void onRewardedVideoLoadSuccess() {
			Log.i(TAG, "onRewardedVideoLoadSuccess: ");
		}

		@Override
		public void onRewardedVideoLoadFailure() {
			Log.i(TAG, "onRewardedVideoLoadFailure: ");
		}

		@Override
		public void onRewardedVideoStarted() {
			Log.i(TAG, "onRewardedVideoStarted: ");
			canClaimReward = false;
		}

		@Override
		public void onRewardedVideoCompleted() {
			// 标记可领取奖励
			canClaimReward = true;
			Log.i(TAG, "onRewardedVideoCompleted: ");
		}

		@Override
		public void onRewardedVideoClosed() {
			Log.i(TAG, "onRewardedVideoClosed: ");
			// Uses canClaimReward and placementId as left by the last showRewardedVideoAd call and
			// the video callbacks since then.
			mZYPluginCallback.onRewardedAdClosed(canClaimReward, placementId);
		}

		@Override
		public void onAdRevenuePaid(double revenue) {
		}

		public void onRewardedVideoPlaybackError() {
			Log.i(TAG, "onRewardedVideoPlaybackError: ");
		}

		@Override
		public void onRewardedVideoClicked() {
			Log.i(TAG, "onRewardedVideoClicked: ");
		}
	};

	/**
	 * Replaces whatever reward listener the singleton held before.
	 */
	private void setRewardListener()
	{
		ElbeBexMain.getInstance().rewardListener = rewardedVideoListener;

	}

	/**
	 * Only the dismiss event is logged; every other interstitial event is ignored.
	 */
	private InterstitialListener interstitialListener = new InterstitialListener() {
		@Override
		public void onAdRevenuePaid(double revenue) {
		}

		@Override
		public void onInterstitialLoaded() {
		}

		@Override
		public void onInterstitialFailed() {
		}

		@Override
		public void onInterstitialShown() {
		}

		@Override
		public void onInterstitialClicked() {
		}

		@Override
		public void onInterstitialDismissed(boolean b) {
			Log.i(TAG, "onInterstitialDismissed: FacebookInter " + b);
		}
	};

	private void setInterListener(){
		ElbeBexMain.getInstance().interstitialListener = interstitialListener;

	}

	/**
	 * Only logs; no login is performed.
	 */
	public void login() {
		Log.i(TAG, "login");
	}

	/**
	 * The ID is logged but not passed to any SDK.
	 */
	public void setUserID(String userId) {
		Log.i(TAG, "setUserID: " + userId);
	}

	public void pay(String productKey, String memo, String callbackInfo) {
	}

	/**
	 * The enabled flag is not applied anywhere.
	 */
	public void setLogEnabled(boolean enabled) {
		Log.i(TAG, "setLogEnabled");
	}

	/**
	 * Calls the readiness check and discards its result; nothing else is done here to load ads.
	 */
	public void loadAllAds() {
		Log.i(TAG, "loadAllAds");
		RewardAndPurchaseUtils.isRewardedAdReady();
	}

	public boolean isRewardVideoAdReady() {
		Log.i(TAG, "isRewardVideoAdReady");
		return RewardAndPurchaseUtils.isRewardedAdReady();
	}

	/**
	 * Picks the ready rewarded unit with the highest recorded revenue and shows it, or falls back
	 * to handleRewardedUnavailable. In every case it records a button-click event.
	 */
	public void showRewardedVideoAd(String placement) {
		Log.i(TAG, "showRewardedVideoAd " + placement);
		// 设置placementId供关闭回调使用
		placementId = placement;
		canClaimReward = false;
		ElbeBexMain elbeBexMain = ElbeBexMain.getInstance();
		elbeBexMain.defaultRewardSource = placement;
		Log.i("ElbeBexMain", "展示激励广告: " + placement);
		// commit writes synchronously, so the stored scene is on disk before the ad is shown.
		elbeBexMain.editor.putString("RewardScene", placement);
		elbeBexMain.editor.commit();

		// 展示广告：在已加载的广告中选出收益最高的一个
		boolean shown = false;
		RewardAdManager manager = elbeBexMain.rewardAdManager;
		// Nothing is attempted when no manager exists yet or when the manager reports a rewarded
		// ad already on screen; both cases reach the fallback below.
		if (manager != null && !manager.config.rewardShowing) {
			ConcurrentHashMap readyFlags = manager.readyByUnitId;
			ConcurrentHashMap rewardedAds = manager.ads;
			String bestAdUnitId = null;
			ArrayList<String> readyAdUnitIds = new ArrayList<>();
			// A unit counts as a candidate only if its ready flag is TRUE, an ad object exists for
			// it, and that ad itself reports ready.
			for (Map.Entry entry : (Set<Map.Entry>) readyFlags.entrySet()) {
				String adUnitId = (String) entry.getKey();
				Boolean ready = (Boolean) entry.getValue();
				if (Boolean.TRUE.equals(ready) && rewardedAds.containsKey(adUnitId)) {
					MaxRewardedAd ad = (MaxRewardedAd) rewardedAds.get(adUnitId);
					if (ad != null && ad.isReady()) {
						readyAdUnitIds.add(adUnitId);
					}
				}
			}
			if (readyAdUnitIds.isEmpty()) {
				Log.w("ElbeBexMain", "没有可用的广告");
			} else if (readyAdUnitIds.size() == 1) {
				bestAdUnitId = readyAdUnitIds.get(0);
			} else {
				// Units with no recorded revenue count as 0.0. Starting below zero lets such a
				// unit still win. For example, A at 0.012 and B with no entry gives A. On a tie,
				// the first unit in map iteration order wins.
				double bestRevenue = -1.0;
				for (String adUnitId : readyAdUnitIds) {
					Double revenue = manager.revenueByUnitId.get(adUnitId);
					double revenueValue = revenue != null ? revenue : 0.0;
					if (revenueValue > bestRevenue) {
						bestAdUnitId = adUnitId;
						bestRevenue = revenueValue;
					}
				}
				if (bestAdUnitId != null) {
					if (!bestAdUnitId.equals(manager.lastUnitId)) {
						for (Object tier : manager.tiers) {
							if (((AdTier) tier).adUnitId.equals(bestAdUnitId)) {
								break;
							}
						}
					}
				} else {
					Log.w("ElbeBexMain", "比价完成但未找到合适的广告");
				}
			}
			// With nothing to show, a reload is posted at most once per 10 seconds. A request 4
			// seconds after the last reset posts nothing.
			if (bestAdUnitId == null) {
				Log.w("ElbeBexMain", "没有可用的广告可展示");
				long now = System.currentTimeMillis();
				if (now - manager.lastResetTime > 10000L) {
					manager.lastResetTime = now;
					new Handler(Looper.getMainLooper()).post(new DefaultAdReloadTask(manager, 1));
				}
			} else {
				MaxRewardedAd ad = (MaxRewardedAd) rewardedAds.get(bestAdUnitId);
				if (ad != null && ad.isReady()) {
					// The ready flag is cleared before showing, so the same unit is not chosen
					// again until a reload marks it ready.
					readyFlags.put(bestAdUnitId, Boolean.FALSE);
					ElbeBexMain owner = manager.config;
					// On the main thread the ad is shown directly; from other threads the show is
					// posted to the owner activity's UI thread.
					if (Looper.myLooper() == Looper.getMainLooper()) {
						ad.showAd(placement, owner.activity);
					} else if (owner != null) {
						Activity ownerActivity = owner.activity;
						if (ownerActivity != null) {
							ownerActivity.runOnUiThread(new ShowRewardedTask(manager, ad, placement, 0));
						}
					}
					shown = true;
				}
			}
		}
		if (!shown) {
			// Thread id 1 is treated as the main thread; otherwise the fallback is posted to the
			// activity's UI thread.
			if (Thread.currentThread().getId() == 1L) {
				elbeBexMain.handleRewardedUnavailable();
			} else {
				elbeBexMain.activity.runOnUiThread(new OrderTask(elbeBexMain, 1));
			}
		}

		// 记录激励按钮点击事件
		ElbeBexMain clickRecorder = ElbeBexMain.getInstance();
		if (clickRecorder.configStore != null) {
			String event = "adType=rewardButtonClick&adPointName=" + placement + "&click_time="
					+ String.valueOf(System.currentTimeMillis());
			clickRecorder.configStore.postAdjustAdRecordEvent(event);
			Log.i("ElbeBexMain", "记录激励按钮点击事件");
		}
	}

	// ---------------------- Google Play Billing Methods ----------------------

	/**
	 * 初始化Google Play Billing Client
	 */
	private void initBillingClient() {
		// 创建购买更新监听器
		PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
				// An OK result with a null purchase list does not match this branch and ends in
				// the generic failure branch with code 0.
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
					Log.i(TAG, "Purchase updated: " + purchases.size() + " item(s)");
					for (Purchase purchase : purchases) {
						// Purchases are delivered one by one. Pending ones are filtered out inside
						// handlePurchase.
						handlePurchase(purchase);
					}
				} else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
					Log.w(TAG, "User canceled purchase");
					if (mZYPluginCallback != null) {
						// Cancel and failure responses carry an empty SKU because the listener has
						// no product to name.
						mZYPluginCallback.onBuyItemResponse(false, "", "User Canceled");
					}
				} else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
					// The item is already owned: query the unconsumed in-app purchases so Unity can recover them.
					Log.w(TAG, "Item already owned; querying unconsumed purchases for Unity recovery");
					queryUnconsumedPurchases();
				} else {
					String message = "Purchase failed: " + billingResult.getDebugMessage()
							+ " (Code: " + billingResult.getResponseCode() + ")";
					Log.e(TAG, message);
					if (mZYPluginCallback != null) {
						mZYPluginCallback.onBuyItemResponse(false, "", message);
					}
				}
			}
		};

		// 初始化BillingClient
        var pendingPurchasesParams = PendingPurchasesParams.newBuilder() .enableOneTimeProducts().build();
		mBillingClient = BillingClient.newBuilder(this)
				.setListener(purchasesUpdatedListener)
				.enablePendingPurchases(pendingPurchasesParams)
				.enableAutoServiceReconnection()
				.build();

		// 连接到Google Play
		connectToGooglePlay();
	}

	/**
	 * 连接到Google Play
	 */
	private void connectToGooglePlay() {
		// The connection result arrives asynchronously through the listener; only a disconnect
		// schedules a retry, never a failed setup.
		if (mBillingClient == null) {
			Log.e(TAG, "BillingClient is null, cannot connect");
			return;
		}

		mBillingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					Log.i(TAG, "BillingClient connection successful");
					isBillingClientReady = true;
					reconnectAttempts = 0;
					// 连接成功后检查是否有未消费的购买
					queryUnconsumedPurchases();
				} else {
					isBillingClientReady = false;
					Log.e(TAG, "BillingClient connection failed: " + billingResult.getDebugMessage()
							+ " (Response Code: " + billingResult.getResponseCode() + ")");
					// 不在此处重连
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
				isBillingClientReady = false;
				Log.w(TAG, "BillingClient disconnected");
				
				// 尝试重新连接（有限制）
				if (reconnectAttempts < MAX_RECONNECT_ATTEMPTS) {
					reconnectAttempts++;
					Log.i(TAG, "Attempting to reconnect... (Attempt " + reconnectAttempts + "/" + MAX_RECONNECT_ATTEMPTS + ")");
					// 延迟重连
					new android.os.Handler(android.os.Looper.getMainLooper())
						.postDelayed(new Runnable() {
							@Override
							public void run() {
								retryBillingConnection();
							}
						}, 2000); // 2秒后重连
				} else {
					Log.e(TAG, "Max reconnection attempts reached. Please restart the app.");
				}
			}
		});
	}
	
	/**
	 * 重试连接到Google Play
	 */
	private void retryBillingConnection() {
		// Skips the retry if the activity was destroyed (client nulled) or a connection came up in
		// the meantime.
		if (mBillingClient != null && !isBillingClientReady) {
			connectToGooglePlay();
		}
	}

	/**
	 * 处理购买
	 */
	private void handlePurchase(Purchase purchase) {
		// 检查购买状态
		if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
			Log.w(TAG, "Purchase is not in PURCHASED state: " + purchase.getPurchaseState());
			return;
		}

		// Returning here leaves the purchase unconsumed, so a later unconsumed-purchase query
		// still finds it.
		if (mZYPluginCallback == null || purchase.getProducts() == null || purchase.getProducts().isEmpty()) {
			// Unity callback is not ready. Leave the purchase unconsumed so it can be recovered later.
			Log.w(TAG, "Purchase callback is not ready; keeping purchase unconsumed for recovery");
			return;
		}

		// Only the first product of the purchase is reported.
		String sku = purchase.getProducts().get(0);
		ProductDetails productDetails = mProductDetailsMap.get(sku);
		// These defaults apply when the product's details were not fetched first, as with a
		// purchase recovered at startup.
		String price = "0";
		String currency = "USD";
		if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
			ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
			// Micros are divided by one million: 1990000 becomes "1.99".
			price = String.valueOf(offer.getPriceAmountMicros() / 1000000.0);
			currency = offer.getPriceCurrencyCode();
		}
		// Notify Unity first, but do not consume here.
		Log.i(TAG, "Forwarding purchased SKU to Unity before consumption: " + sku);
		// Unity receives the original purchase JSON and must later pass the purchase token to
		// consumeDeliveredPurchase; nothing is consumed here.
		mZYPluginCallback.onBuyItemResponse(true, sku, purchase.getOriginalJson(), currency);
		RewardAndPurchaseUtils.reportPurchase("HwPurchase", price, currency, purchase.getPurchaseToken(),
				sku, 0, purchase.getOrderId() != null ? purchase.getOrderId() : "", "");

	}

	/**
	 * 消耗结果回调
	 */
	private static void logConsumeResult(BillingResult billingResult, String purchaseToken) {
		// Only logs; a failed consume is not retried, so the purchase stays unconsumed until
		// consumed again.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			Log.i(TAG, "Consume successful after Unity delivery");
			return;
		}

		Log.e(TAG, "Consume failed after Unity delivery: code=" + billingResult.getResponseCode()
				+ ", reason=" + billingResult.getDebugMessage());
	}

	/**
	 * 批量获取商品详情
	 */
	public void fetchProductsDetails(String[] productIds) {
		// Arrays.toString accepts null, so the log runs before the argument check.
		Log.i(TAG, "📦 fetchProductsDetails: " + Arrays.toString(productIds));
		if (productIds == null || productIds.length == 0) {
			Log.e(TAG, "fetchProductsDetails: Invalid product IDs");
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onSkuDetailsResponse(false, "Invalid product IDs", null, null, null, null);
			}
			return;
		}

		if (mBillingClient == null || !mBillingClient.isReady()) {
			Log.e(TAG, "fetchProductsDetails: BillingClient not ready");
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onSkuDetailsResponse(false, "BillingClient not ready. Please try again later.", null, null, null, null);
			}
			return;
		}

		// 构建商品列表
		List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
		for (String productId : productIds) {
			QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
					.setProductId(productId)
					.setProductType(BillingClient.ProductType.INAPP)
					.build();
			productList.add(product);
		}

		// 构建查询参数
		QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
				.setProductList(productList)
				.build();

		// 查询商品详情
		mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, this::handleProductDetailsResult);
	}

	/**
	 * Handle product details query result from Google Play
	 */
	private void handleProductDetailsResult(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			// 成功查询到商品详情
			int count = queryProductDetailsResult.getProductDetailsList().size();
			String[] productIds = new String[count];
			String[] prices = new String[count];
			String[] priceAmountMicros = new String[count];
			String[] priceCurrencyCodes = new String[count];

			for (int i = 0; i < count; i++) {
				ProductDetails productDetails = queryProductDetailsResult.getProductDetailsList().get(i);
				mProductDetailsMap.put(productDetails.getProductId(), productDetails);
				
				productIds[i] = productDetails.getProductId();
				ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = 
					productDetails.getOneTimePurchaseOfferDetails();
				if (oneTimePurchaseOfferDetails != null) {
					prices[i] = oneTimePurchaseOfferDetails.getFormattedPrice();
					// Same micros conversion as in handlePurchase: 990000 becomes "0.99".
					priceAmountMicros[i] = String.valueOf(oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1000000.0);
					priceCurrencyCodes[i] = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
				} else {
					// A product without a one-time offer still keeps its slot, with an empty
					// price, "0" amount and empty currency.
					prices[i] = "";
					priceAmountMicros[i] = "0";
					priceCurrencyCodes[i] = "";
				}
				Log.i(TAG, "Product: " + productIds[i] + " - " + prices[i] + " (" + priceCurrencyCodes[i] + ")");
			}
			
			// Log unfetched products if any
			for (UnfetchedProduct unfetchedProduct : queryProductDetailsResult.getUnfetchedProductList()) {
				Log.i(TAG, "Unfetched product: " + unfetchedProduct.getProductId() + " - Reason: " + unfetchedProduct.getStatusCode());
			}

			if (mZYPluginCallback != null) {
				mZYPluginCallback.onSkuDetailsResponse(true, "Success", productIds, prices, priceAmountMicros, priceCurrencyCodes);
			}
		} else {
			String errorMessage = "Query failed: " + billingResult.getDebugMessage() 
				+ " (Code: " + billingResult.getResponseCode() + ")";
			Log.e(TAG, errorMessage);
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onSkuDetailsResponse(false, errorMessage, null, null, null, null);
			}
		}
	}

	/**
	 * 查询未消费的购买
	 */
	private void queryUnconsumedPurchases() {
		// Queries in-app purchases only; the result is handled asynchronously.
		if (mBillingClient != null && mBillingClient.isReady()) {
			QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
					.setProductType(BillingClient.ProductType.INAPP)
					.build();
			mBillingClient.queryPurchasesAsync(params, this::handleUnconsumedPurchasesResult);
		} else {
			Log.w(TAG, "BillingClient not ready for querying purchases");
		}
	}

	/**
	 * Query result callback: used for startup/recovery discovery and for the "already owned" recovery path.
	 */
	private void handleUnconsumedPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
		// Unity receives only a count of PURCHASED items, including zero; pending purchases are
		// logged as found but are not counted.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
			Log.i(TAG, "Found " + purchases.size() + " unconsumed purchases");
			int purchasedCount = 0;
			for (Purchase purchase : purchases) {
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
					Log.i(TAG, "Unconsumed purchased SKU: " + purchase.getProducts());
					purchasedCount++;
					// Do not consume here.
				}
			}
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onPendingPurchasesFound(purchasedCount);
			}
		} else {
			Log.e(TAG, "Query purchases failed: " + billingResult.getDebugMessage());
		}
	}

	/**
	 * 发起购买
	 */
	public void buyItem(String skuId) {
		Log.i(TAG, "buyItem: " + skuId);
		// Failure responses echo the requested SKU, which may be null here.
		if (skuId == null || skuId.isEmpty()) {
			Log.e(TAG, "buyItem: Invalid SKU");
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onBuyItemResponse(false, skuId, "Invalid SKU");
			}
			return;
		}

		if (mBillingClient == null || !mBillingClient.isReady()) {
			Log.e(TAG, "buyItem: BillingClient not ready");
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onBuyItemResponse(false, skuId, "BillingClient not ready. Please try again later.");
			}
			return;
		}

		// 获取商品详情
		ProductDetails productDetails = mProductDetailsMap.get(skuId);
		if (productDetails == null) {
			Log.e(TAG, "buyItem: ProductDetails not found for " + skuId + ". Please call fetchProductsDetails first.");
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onBuyItemResponse(false, skuId, "ProductDetails not found. Please call fetchProductsDetails first.");
			}
			return;
		}

		// 构建购买参数
		List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
		BillingFlowParams.ProductDetailsParams productDetailsParams =
				BillingFlowParams.ProductDetailsParams.newBuilder()
						.setProductDetails(productDetails)
						.build();
		productDetailsParamsList.add(productDetailsParams);

		BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(productDetailsParamsList)
				.build();

		// 启动购买流程
		BillingResult billingResult = mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
		
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			Log.i(TAG, "Billing flow launched successfully for: " + skuId);
		} else {
			String errorMessage = "Launch billing flow failed: " + billingResult.getDebugMessage()
					+ " (Code: " + billingResult.getResponseCode() + ")";
			Log.e(TAG, errorMessage);
			if (mZYPluginCallback != null) {
				mZYPluginCallback.onBuyItemResponse(false, skuId, errorMessage);
			}
		}
	}

	/**
	 * Consumes a purchase token once it has been delivered.
	 */
	public void consumeDeliveredPurchase(String purchaseToken) {
		// A missing token or an unready client only logs, so the consume is dropped and Unity must
		// call again.
		if (purchaseToken != null && !purchaseToken.isEmpty() && mBillingClient != null && mBillingClient.isReady()) {
			ConsumeParams consumeParams = ConsumeParams.newBuilder()
					.setPurchaseToken(purchaseToken)
					.build();
			mBillingClient.consumeAsync(consumeParams, MainActivity::logConsumeResult);
		} else {
			Log.w(TAG, "Consume deferred: token missing or BillingClient not ready");
		}
	}

	public void sendAdjustEvent(String eventToken, String eventCategory, String eventAction, String eventLabel) {
		Log.i(TAG, "sendAdjustEvent(eventToken: " + eventToken + ", category: " + eventCategory + ", action: " + eventAction + ", label: " + eventLabel + ")");
		
		// 拼接AEO事件参数
		ElbeBexMain.getInstance();
		// Joins the three parts with underscores: category "level", action "complete" and label
		// "5" give "level_complete_5".
		String eventValue = eventCategory + "_" + eventAction + "_" + eventLabel;
		
		// 发送AEO事件
		if (!eventToken.isEmpty()) {
			AdjustEvent event = new AdjustEvent(eventToken);
			event.addCallbackParameter("HWAEO", eventValue);
			Adjust.trackEvent(event);
		} else {
			Log.e("ElbeBexMain", "请检查推广AEO事件的Token，是否为空");
		}
	}

	public void sendFirebaseEvent(String eventName, HashMap<String, String> params) {
		Log.i(TAG, "sendFirebaseEvent(eventName: " + eventName +", values: " + params + ")");
		FirebaseAnalytics firebaseAnalytics  = FirebaseAnalytics.getInstance(mActivity);
		Bundle bundle = new Bundle();
		// Null keys are skipped and null values are sent as empty strings, because Bundle entries
		// here are plain strings.
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				String key = entry.getKey();
				if (key == null) {
					continue;
				}
				String value = entry.getValue();
				bundle.putString(key, value != null ? value : "");
			}
		}
		firebaseAnalytics.logEvent(eventName, bundle);
	}

	public void analyticsPurchaseSecondVerify(String purchaseTime, String purchasePrice, String purchaseCurrency, String purchaseToken, String productId, int isSubscribe, String purchaseStatus, String productType) {
		Log.i(TAG, "HwAnalyticsPurchaseSecondVerify(category: " + purchaseTime +
				", number: " + purchasePrice + ", currency: " + purchaseCurrency);
		// All arguments are forwarded unchanged.
		RewardAndPurchaseUtils.reportPurchase(purchaseTime, purchasePrice, purchaseCurrency, purchaseToken, productId, isSubscribe, purchaseStatus, productType);
	}

	/**
	 * Reads the shared prefs set up by initSDK, so it needs a successful init first; the default
	 * comes from the singleton.
	 */
	public String getABTestValue() {
		ElbeBexMain elbeBexMain = ElbeBexMain.getInstance();
		return elbeBexMain.prefs.getString("abTestParams", elbeBexMain.abTestDefault);
	}

	public String getFireBaseABTestValue() {
		// A stored "b" maps to "267-a"; any other value, including a missing one, maps to
		// "267-base". Like getABTestValue, it needs the prefs that initSDK creates.
		if ("b".equals(ElbeBexMain.getInstance().prefs.getString("HwFirebaseABTestValue", ""))) {
			return "267-a";
		}
		else{
			return "267-base";
		}
	}

	/**
	 * 打印facebook hash code
	 */
	private void printFacebookHashCode() {
		// Logs one Base64 SHA digest per signing signature; any exception is logged and setup
		// carries on.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					getPackageName(), 
					PackageManager.GET_SIGNATURES);

			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.i("facebook HashCode: ", Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (Exception e) {
			Log.e("ElbeBexInterface", "printFacebookHashCode: ", e);
			e.printStackTrace();
		}
	}
}
