package app.paidevent;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.ads2.BannerAdListener;
import app.ads2.ElbeBexMain;
import io.bidmachine.ChannelStateHolder;

/**
 * Kind 14: paid impressions of the AdMob banner (owner is its BannerAdListener). Kind 15: Adjust
 * attribution changes (owner is ElbeBexMain). Kind 1: a failed Firebase Auth token refresh (owner is
 * the WorkItem). Kind 26: the App Set ID info, kept in the owner ChannelStateHolder's state.
 */
public final class PaidEventHandler implements OnPaidEventListener, OnAttributionChangedListener, OnFailureListener, OnSuccessListener<Object> {
    public final Object owner;
    public final int kind;

    public PaidEventHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        ElbeBexMain config = ((BannerAdListener) owner).adManager;
        double revenue = adValue.getValueMicros() / 1000000.0;
        Log.i("ElbeBexMain", "admob banner onPaidEvent: " + revenue + " " + adValue.getCurrencyCode());
        if (config.configStore != null) {
            config.configStore.trackAdRevenueStat("", "AdMob", "Banner", "AdMob", revenue, config.admobBannerId);
            config.configStore.trackLifetimeRevenue(revenue);
        }
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.i("ElbeBexMain", "onAttributionChanged: " + attribution);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("TokenRefresher", "Failed to refresh token", e);
    }

    @Override
    public void onSuccess(Object result) {
        ((ChannelStateHolder) owner).state = result;
    }
}
