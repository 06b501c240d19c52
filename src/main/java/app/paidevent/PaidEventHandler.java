/*
 * Acts as the listener for several SDK callbacks, each treating the shared owner field as a
 * different type. Only onSuccess reads kind. The other callbacks cast owner unconditionally, so an
 * instance works only for the callback that matches its owner's type.
 */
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
import app.crashlytics.ComponentHolder;
import io.bidmachine.AdResponse;
import io.bidmachine.ChannelStateHolder;
import io.bidmachine.e;
import io.bidmachine.n_2;

/**
 * Kind 14: paid impressions of the AdMob banner (owner is its BannerAdListener). Kind 15: Adjust
 * attribution changes (owner is ElbeBexMain). Kind 1: a failed Firebase Auth token refresh (owner is
 * the WorkItem). Kind 26: the App Set ID info, kept in the owner ChannelStateHolder's state. Kind 24:
 * the BidMachine auction answer, handed to the request that the owner ComponentHolder still holds.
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
        // Micros are divided by one million, so 1,250,000 micros gives 1.25 in the currency logged
        // next.
        double revenue = adValue.getValueMicros() / 1000000.0;
        Log.i("ElbeBexMain", "admob banner onPaidEvent: " + revenue + " " + adValue.getCurrencyCode());
        // With no configStore the revenue is only logged, neither tracked nor added.
        if (config.configStore != null) {
            config.configStore.trackAdRevenueStat("", "AdMob", "Banner", "AdMob", revenue, config.admobBannerId);
            config.configStore.addAdRevenue(revenue);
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
        // Any kind other than 24, not just 26, lands here and replaces the holder's state with the
        // result.
        if (kind != 24) {
            ((ChannelStateHolder) owner).state = result;
            return;
        }
        ComponentHolder holder = (ComponentHolder) owner;
        // When acquireListener gives null the response is dropped, yet release still runs. The URL
        // from request.a is set before the response is processed.
        n_2 listener = holder.acquireListener();
        if (listener != null) {
            e request = (e) listener;
            request.c.setAuctionUrl(request.a);
            request.c.processApiRequestSuccess((AdResponse) result);
        }
        holder.release();
    }
}
