/*
 * Runs one of several jobs on ElbeBexMain, chosen by taskId. The jobs retry or prune pending
 * purchase orders, which are kept as a JSON array under "pending_purchase_orders" in the owner's
 * prefs and written back through its editor. Others re-run device verification or SDK init, check
 * the stored adid, report rewarded ads unavailable, or schedule delayed DispatchRunnable
 * follow-ups. Case 5 checks the network and then starts case 4 on a new thread, because case 4
 * sleeps between orders.
 */
package app.ads2;

import android.os.Handler;
import android.util.Log;

import app.dispatch.DispatchRunnable;

import app.logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderTask implements Runnable {

    public final int taskId;
    public final ElbeBexMain owner;

    public OrderTask(ElbeBexMain adConfig, int taskId) {
        this.taskId = taskId;
        this.owner = adConfig;
    }

    @Override
    public final void run() {
        // Each case ends in break, so a task runs exactly one job.
        switch (taskId) {
            case 8:
                Log.i("ElbeBexMain", "initVerifyDevice: network not available");
                owner.verifyDevice();
                break;
            case 4: {
                ElbeBexMain config = owner;
                try {
                    // A missing key reads as "[]", which the empty-array branch handles.
                    String ordersJson = config.prefs.getString("pending_purchase_orders", "[]");
                    JSONArray orders = new JSONArray(ordersJson);
                    if (orders.length() == 0) {
                        Log.i("ElbeBexMain", "没有待重试的订单");
                    } else {
                        Log.i("ElbeBexMain", "开始重试 " + orders.length() + " 个订单");
                        boolean updated = false;
                        // At most ten orders are retried per run
                        int length = Math.min(orders.length(), 10);
                        for (int i = 0; i < length; i++) {
                            try {
                                JSONObject order = orders.getJSONObject(i);
                                int _retryCount = order.optInt("retryCount", 0);
                                // Orders whose retryCount has reached 3 are skipped but left in
                                // the array; for example, a count of 2 becomes 3 and is retried
                                // this time, then skipped on later runs.
                                if (_retryCount < 3) {
                                    _retryCount++;
                                    // The raised count is written into the order before the retry,
                                    // so it sticks even if trackPurchaseLtv throws.
                                    order.put("retryCount", _retryCount);
                                    try {
                                        String _purchaseToken = order.optString("purchaseToken", "");
                                        String _productId = order.optString("productId", "");
                                        int _purchaseType = order.optInt("purchaseType", 0);
                                        String _purchaseAmount = order.optString("number", "");
                                        String _currency = order.optString("currency", "");
                                        String _orderId = order.optString("orderId", "");
                                        order.optString("adjustDifferentPurchaseToken", "");
                                        config.trackPurchaseLtv(_purchaseToken, _productId, _purchaseAmount, _currency, _orderId, _purchaseType);
                                        // Spaces retries two seconds apart, so ten orders block
                                        // this thread for about 20 seconds.
                                        Thread.sleep(2000);
                                        updated = true;
                                    } catch (Exception e) {
                                        Log.w("ElbeBexMain", "处理单个订单重试失败: " + e.getMessage());
                                        // A failed retry still sets updated, so its raised
                                        // retryCount is saved.
                                        updated = true;
                                    }
                                } else {
                                    continue;
                                }
                            } catch (Exception e) {
                                Log.w("ElbeBexMain", "处理单个订单重试失败: " + e.getMessage());
                            }
                        }
                        // The whole array, including skipped and unvisited orders, is written back
                        // only when at least one order was attempted.
                        if (updated) {
                            config.editor.putString("pending_purchase_orders", orders.toString());
                            config.editor.apply();
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder("重试订单时发生异常: "), "ElbeBexMain");
                }
                break;
            }
            case 5: {
                ElbeBexMain config = owner;
                if (ElbeBexMain.isNetworkAvailable(config.activity)) {
                    Log.i("ElbeBexMain", "initRetryPendingOrders");
                    new Thread(new OrderTask(config, 4)).start();
                }
                break;
            }
            case 6: {
                ElbeBexMain config = owner;
                try {
                    String ordersJson = config.prefs.getString("pending_purchase_orders", "[]");
                    JSONArray orders = new JSONArray(ordersJson);
                    JSONArray freshOrders = new JSONArray();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Keep only orders stamped within the last seven days
                    for (int i = 0; i < orders.length(); i++) {
                        try {
                            JSONObject order = orders.getJSONObject(i);
                            long optLong = order.optLong("timestamp", 0L);
                            // Orders with no timestamp, a zero timestamp or an unreadable entry
                            // are dropped; for example, one stamped eight days ago differs by
                            // 691200000 ms, which is not below 604800000, so it is removed.
                            if (optLong > 0 && currentTimeMillis - optLong < 604800000) {
                                freshOrders.put(order);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // The filtered array is always written, even when nothing was removed.
                    config.editor.putString("pending_purchase_orders", freshOrders.toString());
                    config.editor.apply();
                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder("清理过期订单失败: "), "ElbeBexMain");
                }
                break;
            }
            case 7: {
                Log.i("ElbeBexMain", "InitSDK: network not available");
                ElbeBexMain config = owner;
                config.initSdk(config.configUrl);
                break;
            }
            case 0: {
                ElbeBexMain config = owner;
                // Stops retrying the adid check once initCount exceeds 30.
                if (config.initCount <= 30) {
                    String adid = config.prefs.getString("adid", "");
                    // An adid longer than five characters requests the segment, one shorter than
                    // five schedules another A/B request, and one of exactly five characters does
                    // neither.
                    if (adid != null && adid.length() > 5) {
                        Log.i("ElbeBexMain", "sucess--Adjust.getAdid: " + adid);
                        config.requestSegmentFromAdid();
                    } else if (adid.length() < 5) {
                        Log.i("ElbeBexMain", "failed--Adjust.getAdid: " + adid);
                        config.scheduleAbRequest();
                    }
                }
                break;
            }
            case 1:
                owner.handleRewardedUnavailable();
                break;
            case 2:
                // new Handler() binds to the calling thread's Looper, so cases 2, 3 and the
                // default need a thread with a Looper; they post codes 10, 11 and 12 after 2 s, 15
                // s and 3 s.
                new Handler().postDelayed(new DispatchRunnable(this, 10), 2000L);
                break;
            case 3:
                new Handler().postDelayed(new DispatchRunnable(this, 11), 15000L);
                break;
            default:
                new Handler().postDelayed(new DispatchRunnable(this, 12), 3000L);
                break;
        }
    }
}
