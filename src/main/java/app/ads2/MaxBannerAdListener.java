/*
 * Handles AppLovin MAX banner events for the shared ad manager. On display it logs the rounded
 * revenue and, when a config store is present, reports the revenue and the impression to it. A
 * successful load sets maxBannerDisabled and a failed load clears it. Each failure schedules a
 * retry after an exponential delay, and the remaining callbacks only log.
 */
package app.ads2;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import app.dispatch.DispatchRunnable;

public final class MaxBannerAdListener implements MaxAdViewAdListener {

    public final ElbeBexMain adManager;

    public MaxBannerAdListener(ElbeBexMain adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdClicked: ");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdCollapsed: ");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.i("ElbeBexMain", "onAdDisplayFailed: ");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdDisplayed: ");
        String str = maxAd.getNetworkName();
        double aDouble = maxAd.getRevenue();
        // new BigDecimal keeps the double's exact binary value. Rounding to six decimals half up
        // and calling toPlainString then gives a fixed-point string, so 0.0000123456789 becomes
        // "0.000012".
        BigDecimal bigDecimal = new BigDecimal(aDouble);
        bigDecimal = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP);
        String maxLengthValue = bigDecimal.toPlainString();
        Log.i("ElbeBexMain", "getMaxLengthValue: " + maxLengthValue);
        Log.i("ElbeBexMain", "onAdRevenuePaid: banner\uff1a" + str + " revenue:" + maxLengthValue);

        ElbeBexMain adsMain = adManager;
        // Reporting is skipped when no config store is set. The rounded string is only logged,
        // because the store receives the raw getRevenue() value.
        if (adsMain.configStore != null) {
            adsMain.configStore.trackAdRevenueStat(maxAd.getCreativeId(), "AppLovin", "Banner", maxAd.getNetworkName(), maxAd.getRevenue(), adsMain.bannerId);
            adsMain.configStore.handleMaxAdRevenue(maxAd);
            adsMain.configStore.trackAdImpression(maxAd);
        }
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdExpanded: ");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.i("ElbeBexMain", "onAdHidden: ");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.i("ElbeBexMain", "banner onAdLoadFailed: " + maxError.toString());

        ElbeBexMain adsMain = adManager;
        adsMain.maxBannerDisabled = false;

        // This is the same bannerRetryAttempt counter the AdMob listener increments, so failures
        // from either source lengthen one shared delay of 2 to 32 seconds.
        adsMain.bannerRetryAttempt++;
        long seconds = (long) Math.pow(2, Math.min(5, adsMain.bannerRetryAttempt));
        long longDelay = TimeUnit.SECONDS.toMillis(seconds);
        // The runnable is posted on the calling thread's looper.
        new Handler().postDelayed(new DispatchRunnable(this, 7), longDelay);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.i("ElbeBexMain", "m banner onAdLoaded: ");

        ElbeBexMain adsMain = adManager;
        // Set on load and cleared again by onAdLoadFailed.
        adsMain.maxBannerDisabled = true;
    }
}
