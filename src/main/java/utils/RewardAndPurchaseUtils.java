/*
 * Tells whether a rewarded ad can be shown and records purchases for server verification, both
 * through the shared ElbeBexMain singleton. The readiness check tries the tiered rewarded units
 * first and falls back to the single rewarded ad. Purchase reporting appends the order to a JSON
 * array in preferences, then starts a background SecondVerifyTask.
 */
package utils;

import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.ads2.ElbeBexMain;
import app.ads2.RewardAdManager;
import app.ads2.SecondVerifyTask;

/** The rewarded readiness and purchase reporting that MainActivity calls. */
public final class RewardAndPurchaseUtils {
    /** True when a tiered unit is flagged ready and loaded, or the single rewarded ad is. */
    public static boolean isRewardedAdReady() {
        ElbeBexMain config = ElbeBexMain.getInstance();
        RewardAdManager manager = config.rewardAdManager;
        if (manager != null) {
            // A unit counts only if its flag is exactly Boolean.TRUE (a null flag fails) and its
            // ad exists and reports ready. The first such unit ends the search.
            for (Object entry : manager.readyByUnitId.entrySet()) {
                Map.Entry unit = (Map.Entry) entry;
                MaxRewardedAd ad = manager.ads.get(unit.getKey());
                if (Boolean.TRUE.equals(unit.getValue()) && ad != null && ad.isReady()) {
                    return true;
                }
            }
        }
        return config.rewardedAd != null && config.rewardedAd.isReady();
    }

    /** Keeps the order in "pending_purchase_orders", then verifies it with the server off the main thread. */
    public static void reportPurchase(String category, String number, String currency, String purchaseToken,
            String productId, int purchaseType, String orderId, String versionSuffix) {
        Log.i("ElbeBexMain", "reportPurchase: category:" + category + " number:" + number + " productId:" + productId);
        ElbeBexMain config = ElbeBexMain.getInstance();
        try {
            // A missing key yields an empty array, so the first purchase starts a one-element
            // list. Stored text that is not a JSON array throws, and then the order is not saved.
            JSONArray orders = new JSONArray(config.prefs.getString("pending_purchase_orders", "[]"));
            JSONObject order = new JSONObject();
            order.put("purchaseToken", purchaseToken);
            order.put("productId", productId);
            order.put("purchaseType", purchaseType);
            order.put("number", number);
            order.put("currency", currency);
            order.put("orderId", orderId);
            order.put("adjustDifferentPurchaseToken", "");
            order.put("retryCount", 0);
            order.put("timestamp", System.currentTimeMillis());
            orders.put(order);
            config.editor.putString("pending_purchase_orders", orders.toString()).commit();
        } catch (Exception e) {
            Log.e("ElbeBexMain", "reportPurchase: " + e);
        }
        // Verification starts even when saving failed, since the catch only logs. The thread is
        // not kept, so nothing waits for it.
        new Thread(new SecondVerifyTask(config, purchaseToken, productId, purchaseType, orderId, number, versionSuffix, currency)).start();
    }
}
