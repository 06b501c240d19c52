/*
 * Forwards AppLovin MAX ad callbacks and OkHttp request results into one shared ElbeBexMain
 * instance, which holds the listeners, the configStore, the retry counter, load timestamps and the
 * preferences every path touches. Ad revenue is split by role into interstitial or rewarded
 * reporting. All the other ad callbacks ignore role and always act on the interstitial side: they
 * tag events, reload, and back off on load failure. The HTTP callbacks either hand the
 * server-config body to parseServerConfig or parse A/B test data into preferences and an Adjust
 * global parameter. Failed HTTP calls always trigger a retry helper on ElbeBexMain before the
 * error is recorded.
 */
package app.ads2;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch.DispatchRunnable;

/**
 * A single class that serves several roles, chosen by role. For ad revenue, 0 is the
 * interstitial path and any other value is the rewarded path. For the HTTP callbacks, 3 takes the
 * server-config path and any other value takes the segment / A/B test path.
 */
public final class MaxAdAndHttpListener implements MaxAdRevenueListener, MaxAdListener, Callback {
    /**
     * Fixed at construction and read by both switch statements, so one instance's role decides
     * both its revenue path and its HTTP path. For example, an instance built with 3 and
     * registered for revenue takes the rewarded branch, because only 0 selects the interstitial
     * branch.
     */
    public final int role;

    /**
     * Holds all shared state these callbacks read and write; nothing is cached in this class, so
     * every callback sees the manager's current listeners and counters.
     */
    public final ElbeBexMain adManager;

    /**
     * Any int is accepted; apart from 0 (revenue) and 3 (HTTP), every value falls into the default
     * branches.
     */
    public MaxAdAndHttpListener(ElbeBexMain adManager, int role) {
        this.role = role;
        this.adManager = adManager;
    }

    /**
     * In both branches the revenue is passed to the caller's listener first, then tracked through
     * configStore. The two steps have separate null checks, so either can run without the other.
     */
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {

        // Case 0 reports interstitial revenue to interstitialListener under the "Inter" label with
        // interstitialId.
        switch(role){
            case 0 : {
                Log.i("ElbeBexMain", "interstitialAd-onAdRevenuePaid: ");
                Log.i("ElbeBexMain", "onAdRevenuePaid: reward\uff1a" + maxAd.getNetworkName() + " revenue:" + maxAd.getRevenue());
                ElbeBexMain adsMain = adManager;
                if (adsMain.interstitialListener != null) {
                    adsMain.interstitialListener.onAdRevenuePaid(maxAd.getRevenue());
                }
                if (adsMain.configStore != null) {
                    // The creative id, MAX network name and revenue come straight from the MaxAd;
                    // only the format label and the unit id differ from the rewarded branch.
                    adsMain.configStore.trackAdRevenueStat(maxAd.getCreativeId(), "AppLovin", "Inter", maxAd.getNetworkName(), maxAd.getRevenue(), adsMain.interstitialId);
                    adsMain.configStore.handleMaxAdRevenue(maxAd);
                    adsMain.configStore.trackAdImpression(maxAd);
                }

                break;
            }
            // The rewarded path reports to rewardListener under the "Reward" label with rewardId.
            default: {
                Log.i("ElbeBexMain", "onAdRevenuePaid: ");
                Log.i("ElbeBexMain", "onAdRevenuePaid: reward\uff1a" + maxAd.getNetworkName() + " revenue:" + maxAd.getRevenue());

                String adSource = maxAd.getNetworkName();

                // Revenue with no network name is dropped entirely: no listener callback and no
                // tracking. Only this path checks for that.
                if (TextUtils.isEmpty(adSource)) {
                    Log.i("ElbeBexMain", "onAdRevenuePaid: adSource is empty, skip tracking.");
                    return;
                }

                ElbeBexMain adsMain = adManager;
                if (adsMain.rewardListener != null) {
                    adsMain.rewardListener.onAdRevenuePaid(maxAd.getRevenue());
                }

                if (adsMain.configStore != null) {
                    adsMain.configStore.trackAdRevenueStat(maxAd.getCreativeId(), "AppLovin", "Reward", maxAd.getNetworkName(), maxAd.getRevenue(), adsMain.rewardId);
                    adsMain.configStore.handleMaxAdRevenue(maxAd);
                    adsMain.configStore.trackAdImpression(maxAd);
                }
            }
        }

    }
    /**
     * Clicks are always counted as interstitial clicks, whatever the role, because this callback
     * does not read role.
     */
    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdClicked: ");
        ElbeBexMain adsMain = adManager;
        adsMain.buildEventTag("InterClick", "Inter");
        if (adsMain.interstitialListener != null) {
            adsMain.interstitialListener.onInterstitialClicked();
        }
    }

    /**
     * A failed display ends with the same onInterstitialDismissed call a normal close makes, so
     * the caller has one signal for the end of an interstitial.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.i("ElbeBexMain", "onAdDisplayFailed: ");
        ElbeBexMain adsMain = adManager;
        // The next interstitial starts loading before the caller is told the display failed.
        ElbeBexMain.loadInterstitialAd(adsMain);
        if (adsMain.interstitialListener != null) {
            boolean isFr = false;

            // The flag passed to the caller is true only when the network name contains "Google"
            // or "Facebook"; a missing name gives false.
            if (maxAd.getNetworkName() != null && (maxAd.getNetworkName().contains("Google") || maxAd.getNetworkName().contains("Facebook"))) {
                Log.i("ElbeBexMain", "onAdHidden: isFborAdmob is true");
                isFr = true;
            }
            adsMain.interstitialListener.onInterstitialDismissed(isFr);
        }
    }

    /**
     * The "InterShow" tag and the listener notification both happen before defaultSource is
     * updated below.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdDisplayed: ");
        ElbeBexMain adsMain = adManager;
        adsMain.buildEventTag("InterShow", "Inter");
        if (adsMain.interstitialListener != null) {
            adsMain.interstitialListener.onInterstitialShown();
        }
        // Remembers the network that served the ad currently on screen.
        adsMain.defaultSource = maxAd.getNetworkName();
        Log.i("ElbeBexMain", "onAdDisplayed: adValue\uff1a" + adsMain.defaultSource);
        System.currentTimeMillis();
    }

    /**
     * The flag here is computed from defaultSource after it has been set to this ad's network, so
     * the same network name gives the same flag as in onAdDisplayFailed.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdHidden: ");
        ElbeBexMain adsMain = adManager;
        // A new interstitial starts loading as soon as the current one closes.
        ElbeBexMain.loadInterstitialAd(adsMain);
        // Overwritten with the closing ad's network before the check below, so the flag reflects
        // this ad.
        adsMain.defaultSource = maxAd.getNetworkName();
        if (adsMain.interstitialListener != null) {
            boolean isFr = false;

            if (adsMain.defaultSource.contains("Google") || adsMain.defaultSource.contains("Facebook")) {
                Log.i("ElbeBexMain", "onAdHidden: isFborAdmob is true");
                isFr = true;
            }
            adsMain.interstitialListener.onInterstitialDismissed(isFr);
        }
        System.currentTimeMillis();
    }

    /**
     * Records a failure tag and the elapsed load time, bumps the retry counter, tells the caller,
     * then schedules a reload.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.i("ElbeBexMain", "onAdLoadFailed: " + maxError.toString());
        Log.i("ElbeBexMain", "onAdLoadFailed: " + maxError.getMessage());

        ElbeBexMain adsMain = adManager;
        adsMain.buildEventTag("InterLoaded", "Failed");
        // Whole seconds since the load began, using integer division. A load of 2500 ms reports 2.
        long result = (System.currentTimeMillis() - adsMain.lastInterLoadTime) / 1000;
        adsMain.buildEventTag("InterLoadedFailedTime", result + "");
        // Incremented before the delay is computed, so the first failure after a success uses
        // exponent 1, and the sixth and later failures all use 6.
        adsMain.interRetryAttempt++;


        if (adsMain.interstitialListener != null) {
            adsMain.interstitialListener.onInterstitialFailed();
        }
        // Backoff is 2^min(6, n) seconds: 2 s after the first failure, 4 s after the second,
        // capped at 64 s.
        long seconds = (long) Math.pow(2, Math.min(6, adsMain.interRetryAttempt));
        long longDelay = TimeUnit.SECONDS.toMillis(seconds);
        // A Handler built without a Looper binds to the calling thread's Looper. After the backoff
        // delay it runs a DispatchRunnable built from this listener and 8.
        new Handler().postDelayed(new DispatchRunnable(this, 8), longDelay);
    }

    /**
     * Mirrors the failure path's timing report, e.g. a load that took 999 ms reports 0 s for
     * "InterLoadedSuccessTime".
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.i("ElbeBexMain", "inter onAdLoaded: ");
        ElbeBexMain adsMain = adManager;
        // A successful load resets the backoff counter so later failures start again at 2 s.
        adsMain.interRetryAttempt = 0;
        adsMain.buildEventTag("InterLoaded", "True");
        // Measured from the same lastInterLoadTime as the failure path, which this class reads but
        // never sets.
        long result = (System.currentTimeMillis() - adsMain.lastInterLoadTime) / 1000;
        adsMain.buildEventTag("InterLoadedSuccessTime", result + "");
        String.valueOf(maxAd.getNetworkName()).contains("Facebook");

        if (adsMain.interstitialListener != null) {
            adsMain.interstitialListener.onInterstitialLoaded();
        }
    }

    /**
     * OkHttp calls this when no response arrived at all. Role 3 retries the config request and
     * every other role retries the segment request, and both branches then record the exception
     * text.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures (no HTTP response) are reported with the fixed code "4001". HTTP
        // error statuses below report the real status code instead.
        switch(role){
            case 3 : {
                Log.i("ElbeBexMain", "onFailure: " + e.toString());
                ElbeBexMain adsMain = adManager;
                // Retries the config request. The segment path below calls retrySetSegment
                // instead.
                ElbeBexMain.retryRequest(adsMain);
                Log.i("ElbeBexMain", "新增的token===onFailure: " + adsMain.hwServiceErrorToken);

                if (adsMain.configStore != null) {
                    adsMain.configStore.trackServiceError(e.toString(), "4001");
                }

                break;
            }
            default: {
                Log.e("ElbeBexMain", "onFailure: " + e.toString());
                ElbeBexMain adsMain = adManager;
                ElbeBexMain.retrySetSegment(adsMain);
                Log.e("ElbeBexMain", "新增的token===onFailure: " + adsMain.hwServiceErrorToken);

                if (adsMain.configStore != null) {
                    adsMain.configStore.trackServiceError(e.toString(), "4001");
                }
            }
        }
    }

    /**
     * OkHttp runs this callback on its own worker thread, which the thread-id log lines show. A
     * 2xx status processes the body; any other status retries the request, records the message and
     * status, and closes the response.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch(role){
            case 3 : {
                // isSuccessful is true for status codes 200 through 299; redirects and errors take
                // the else branch.
                if (response.isSuccessful()) {

                    // Each header goes to stdout as name and value, and to the Android log as
                    // value only.
                    Headers headers = response.headers();
                    for (int i = 0; i < headers.size(); ++i) {
                        System.out.println(headers.name(i) + ": " + headers.value(i));
                        Log.i("ElbeBexMain", "onResponse: header " + headers.value(i));
                    }

                    long threadId = Thread.currentThread().getId();
                    Log.i("ElbeBexMain", "run: threadid:" + threadId);

                    ElbeBexMain adsMain = adManager;
                    // body().string() reads the whole body and can be called only once per
                    // response.
                    String strGetResults = response.body().string();

                    // The second argument is true on this network path.
                    adsMain.parseServerConfig(strGetResults, true);
                } else {
                    ElbeBexMain adsMain = adManager;
                    ElbeBexMain.retryRequest(adsMain);
                    Log.i("ElbeBexMain", "新增的token===onResponse Failure: " + adsMain.hwServiceErrorToken);

                    // The real HTTP status becomes the error code, e.g. a 503 reply is recorded as
                    // "503", unlike the fixed code used in onFailure.
                    String statusCode = String.valueOf(response.code());
                    if (adsMain.configStore != null) {
                        adsMain.configStore.trackServiceError(response.message(), statusCode);
                    }

                    Log.i("ElbeBexMain", "onResponse Failure: " + response.message());
                    Log.i("ElbeBexMain", "onResponse Failure: " + response.code());
                    // The body was not read on this branch, so closing it here releases the
                    // connection.
                    response.close();
                }
                break;
            }
            default: {
                // Same 2xx check as the config path; here the body is parsed as segment data
                // instead of being passed to parseServerConfig.
                if (response.isSuccessful()) {

                    Headers headers = response.headers();
                    for (int i = 0; i < headers.size(); ++i) {
                        System.out.println(headers.name(i) + ": " + headers.value(i));
                        Log.i("ElbeBexMain", "onResponse: header " + headers.value(i));
                    }

                    long threadId = Thread.currentThread().getId();
                    Log.i("ElbeBexMain", "run: threadid:" + threadId);

                    ElbeBexMain adsMain = adManager;
                    String strGetResults = response.body().string();

                    // Any parse error is caught and only logged, so the stored A/B values stay
                    // unchanged.
                    try {
                        // A body that is not a JSON object, or has no "data" key, throws here and
                        // skips all the updates below.
                        JSONObject jsonObject = new JSONObject(strGetResults);
                        // Expects a "data" field that holds a JSON array, possibly as a string.
                        JSONArray jsonArray = new JSONArray(jsonObject.get("data").toString());
                        // Values are stored only when the array is non-empty and its first element
                        // has "test_id". An empty array changes nothing.
                        if (jsonArray.length() > 0 && ((JSONObject) jsonArray.get(0)).has("test_id")) {
                            // Replaces the in-memory list with the array's JSON text; the same
                            // text is then written under "abTestParams".
                            adsMain.abTestDefault = jsonArray.toString();
                            // apply updates the in-memory preferences at once, so the reads below
                            // already see the new value.
                            adsMain.editor.putString("abTestParams", adsMain.abTestDefault).apply();
                            Log.i("ElbeBexMain", "parseSetSegJSONWithJSONArray==" + jsonArray);
                            // A missing abTestState counts as "yes".
                            String adTest = adsMain.prefs.getString("abTestState", "yes");

                            String savedABTestParams = adsMain.prefs.getString("abTestParams", adsMain.abTestDefault);

                            // The Adjust parameter carries the test ids only when abTestState is
                            // "yes" (case-insensitive) and saved params exist. Otherwise it is an
                            // empty string.
                            Adjust.addGlobalCallbackParameter("abTest", "yes".equalsIgnoreCase(adTest) && savedABTestParams != null ? adsMain.getAbTestIds() : "");

                            // Computed from the manager's updated state and saved under
                            // "abTestValue", so the A/B value held in preferences follows the
                            // newest test list.
                            String ab_test = adsMain.getAbTestValue();

                            // Computed after abTestDefault was updated above, so it reflects the
                            // new test list.
                            adsMain.editor.putString("abTestValue", ab_test).apply();
                        }

                    } catch (Exception e) {
                        // Also catches the ClassCastException thrown when the first array element
                        // is not an object, e.g. a "data" value of [1].
                        Log.i("ElbeBexMain", "parseJSONWithJSONObject: error " + e.toString());
                        e.printStackTrace();
                    }
                } else {
                    ElbeBexMain adsMain = adManager;
                    // Non-2xx segment replies retry through retrySetSegment and record the status,
                    // like the config branch, but log at error level.
                    ElbeBexMain.retrySetSegment(adsMain);
                    Log.e("ElbeBexMain", "新增的token===onResponse Failure: " + adsMain.hwServiceErrorToken);

                    String statusCode = String.valueOf(response.code());
                    if (adsMain.configStore != null) {
                        adsMain.configStore.trackServiceError(response.message(), statusCode);
                    }

                    Log.e("ElbeBexMain", "onResponse Failure: " + response.message());
                    Log.e("ElbeBexMain", "onResponse Failure: " + response.code());
                    response.close();
                }
            }
        }
    }
}
