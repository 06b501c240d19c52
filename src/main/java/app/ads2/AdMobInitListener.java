/*
 * Continues AdMob banner setup once Mobile Ads initialization completes. It is created by
 * AppLovinInitListener, which starts that initialization only when the AdMob banner source is
 * chosen. It reaches ElbeBexMain through that host and logs each adapter's status. If the AdMob
 * banner id is usable, it builds an AdView, attaches a BannerAdListener and asks ElbeBexMain to
 * load it.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

public final class AdMobInitListener implements OnInitializationCompleteListener {

    /**
     * Only its adsManager is read, to reach the ElbeBexMain whose banner fields are set here.
     */
    public final AppLovinInitListener host;

    public AdMobInitListener(AppLovinInitListener appLovinInitListener) {
        this.host = appLovinInitListener;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        Iterator<String> it = adapterStatusMap.keySet().iterator();
        // Logs one line per mediation adapter; nothing below depends on these statuses.
        while (it.hasNext()) {
            String adapterName = it.next();
            AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
            Object[] args = new Object[4];
            args[0] = adapterName;
            args[1] = adapterStatus.getDescription();
            args[2] = adapterStatus.getInitializationState();
            args[3] = adapterStatus.getLatency();
            Log.d("ElbeBexMain", String.format("Adapter name: %s, Description: %s, Status: %s, Latency: %d", args));
        }
        ElbeBexMain adConfig = this.host.adsManager;
        // A blank or whitespace-only id ends setup here, so no AdView is created.
        if (TextUtils.isEmpty(adConfig.admobBannerId.trim())) {
            return;
        }
        String bannerId = adConfig.admobBannerId;
        // Blank ids have already returned, so only ids of five or more characters pass; for
        // example "abcd" skips banner creation.
        if (bannerId == "" || bannerId.length() >= 5) {
            if (adConfig.admobBannerView == null) {
                Log.i("ElbeBexMain", "creatAdmobBanner: 1111111111111");
            }
            Log.i("ElbeBexMain", "loadAdmobBanner: ");
            String currentBannerId = adConfig.admobBannerId;
            if (currentBannerId == null || currentBannerId.isEmpty()) {
                Log.i("ElbeBexMain", "banner id 为空，告知对接人员: ");
            }
            // Clears the disabled flag before the new request.
            adConfig.admobBannerDisabled = false;
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            Log.i("ElbeBexMain", "requestBanner: 111111111111111");
            // A new AdView is made on every call and replaces any earlier one held in
            // admobBannerView.
            AdView adView = new AdView(adConfig.activity);
            adConfig.admobBannerView = adView;
            adView.setAdUnitId(adConfig.admobBannerId);
            Log.i("ElbeBexMain", "requestBanner: 22222222222222222");
            // The listener gets the ElbeBexMain, so load and click callbacks report back to the
            // same state.
            adConfig.admobBannerView.setAdListener(new BannerAdListener(adConfig));
            Log.i("ElbeBexMain", "requestBanner: 3333333333333333");
            // Called only after the unit id and listener are set, so the load uses this AdView's
            // id and its callbacks reach the listener.
            adConfig.loadAdmobBanner();
        }
    }
}
