// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): what its ads share. An ad unit fills from adfill/fill-table.txt; every callback comes on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adfill.FillTable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Runs the whole show in one posted task: display, revenue, reward and, for non-banners,
 * onAdHidden at once. Real MAX hides only when the user closes the ad. Loads read the fill table
 * instead of a network, and the reward is always 1 coins rather than the ad unit's configured
 * reward.
 */
abstract class StandInAd implements MaxAd, MaxError, MaxReward {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    FillTable.Fill fill;
    boolean ready;
    String placement;
    int errorCode;
    String errorMessage = "";

    StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    public void loadAd() {
        MAIN.post(() -> {
            fill = FillTable.get(adUnitId);
            if (fill == null) {
                errorCode = 204;
                errorMessage = "No Fill";
                if (listener != null) listener.onAdLoadFailed(adUnitId, this);
                return;
            }
            ready = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    /** Displays the ad, pays, rewards a rewarded ad, then hides it. */
    public void showAd(String placement, Activity activity) {
        this.placement = placement;
        MAIN.post(() -> {
            if (!ready) {
                errorCode = -24;
                errorMessage = "Ad not ready";
                if (listener != null) listener.onAdDisplayFailed(this, this);
                return;
            }
            ready = false;
            Log.i("MaxAd", "showing " + format.getLabel() + " " + adUnitId + " from " + fill.network);
            if (listener != null) listener.onAdDisplayed(this);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(this);
            if (listener instanceof MaxRewardedAdListener) ((MaxRewardedAdListener) listener).onUserRewarded(this, this);
            if (listener != null && format != MaxAdFormat.BANNER) listener.onAdHidden(this);
        });
    }

    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getNetworkName() { return fill == null ? "" : fill.network; }
    @Override public double getRevenue() { return fill == null ? 0 : fill.revenue; }
    @Override public String getCreativeId() { return adUnitId + "-creative"; }
    @Override public String getPlacement() { return placement; }
    @Override public MaxAdFormat getFormat() { return format; }
    @Override public int getCode() { return errorCode; }
    @Override public String getMessage() { return errorMessage; }
    @Override public String getLabel() { return "coins"; }
    @Override public int getAmount() { return 1; }

    @Override
    public String toString() {
        return "MaxError{code=" + errorCode + ", message=" + errorMessage + "}";
    }
}
