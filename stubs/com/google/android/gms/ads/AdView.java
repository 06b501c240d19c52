// Stand-in for Google Mobile Ads (ad service, not rebuilt): a banner view; a unit in adfill/fill-table.txt loads, makes an impression and pays, others get no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adfill.FillTable;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener paidEventListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(30, 150, 80));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /**
     * Ignores the request and fires loaded and impression together; throws when no AdListener is
     * set, which the SDK does not require.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FillTable.Fill fill = FillTable.get(adUnitId);
            if (fill == null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                return;
            }
            adListener.onAdLoaded();
            adListener.onAdImpression();
            if (paidEventListener != null) {
                paidEventListener.onPaidEvent(new AdValue(Math.round(fill.revenue * 1_000_000)));
            }
        });
    }
}
