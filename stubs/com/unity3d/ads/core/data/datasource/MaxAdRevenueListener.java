// Stand-in for the Unity Ads SDK (ad service, not rebuilt): a listener handed ad revenue as a Bundle.
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

public interface MaxAdRevenueListener {
    void onAdRevenue(Bundle revenue);

    static Object reportRevenue(MaxAdRevenueListener listener, Bundle revenue) {
        listener.onAdRevenue(revenue);
        return kotlin.Unit.INSTANCE;
    }
}
