// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a banner view; a filled banner loads and is displayed at once.
package com.applovin.mediation.ads;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Paints a fixed blue view and shows it once per load, whereas real MAX banners show served
 * creatives and refresh automatically.
 */
public final class MaxAdView extends FrameLayout {
    private final StandInAd ad;

    public MaxAdView(String adUnitId) {
        super(AppLovinSdk.context);
        ad = new StandInAd(adUnitId, MaxAdFormat.BANNER) { };
        setBackgroundColor(Color.rgb(40, 90, 200));
    }

    public void setListener(MaxAdListener listener) {
        ad.setListener(listener);
    }

    public void loadAd() {
        ad.loadAd();
        StandInAd.MAIN.post(() -> {
            if (ad.ready) {
                ad.showAd(null, null);
            }
        });
    }
}
