/*
 * Handles AdMob banner events for the shared ad manager. A successful load sets
 * admobBannerDisabled and a failed load clears it. Each failure schedules a retry after a growing
 * delay. Each impression attaches a paid event handler to the banner view, and the other callbacks
 * only log.
 */
package app.ads2;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.TimeUnit;

import app.dispatch.DispatchRunnable;
import app.paidevent.PaidEventHandler;

public final class BannerAdListener extends AdListener {

    public final ElbeBexMain adManager;

    public BannerAdListener(ElbeBexMain adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i("ElbeBexMain", "onAdClicked: ");
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.i("ElbeBexMain", "Banner onAdClosed: ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.i("ElbeBexMain", "Banner onAdFailedToLoad: " + loadAdError.getCode());

        ElbeBexMain adsMain = adManager;
        // The flag is cleared on failure, and onAdLoaded sets it back to true.
        adsMain.admobBannerDisabled = false;

        // 重试
        adsMain.bannerRetryAttempt++;
        // The delay doubles with each consecutive failure and stops growing at 2^5. Attempts 1, 2
        // and 3 wait 2, 4 and 8 seconds, and attempt 6 onward waits 32 seconds.
        long seconds = (long) Math.pow(2, Math.min(5, adsMain.bannerRetryAttempt));
        long longDelay = TimeUnit.SECONDS.toMillis(seconds);
        // The no-argument Handler binds to the calling thread's looper, so the runnable runs on
        // that thread after the delay.
        new Handler().postDelayed(new DispatchRunnable(this, 6), longDelay);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i("ElbeBexMain", "Banner onAdImpression: 111111111111");
        // The listener is set again on every impression, replacing the one set on the same view
        // before.
        adManager.admobBannerView.setOnPaidEventListener(new PaidEventHandler(this, 14));
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.i("ElbeBexMain", "a Banner onAdLoaded: ");

        ElbeBexMain adsMain = adManager;
        // Resetting the counter makes the next failure start again at a two-second delay.
        adsMain.bannerRetryAttempt = 0;
        adsMain.admobBannerDisabled = true;
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        Log.i("ElbeBexMain", "Banner onAdOpened: ");
    }
}
