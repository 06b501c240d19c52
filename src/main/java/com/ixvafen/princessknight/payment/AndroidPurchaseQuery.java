/*
 * Lets Unity query owned one-time in-app purchases and consume a purchase through Google Play
 * Billing. Each call builds its own BillingClient and ends that connection right after reporting.
 * query sends a JSON object with success, responseCode and a purchases array to the Unity method
 * OnAndroidPurchaseQuery, and consume sends the token and response code to
 * OnAndroidPurchaseConsume. A lost connection is reported with responseCode -1. onQueryResult and
 * onConsumeResult hand their arguments to empty methods and send nothing.
 */
package com.ixvafen.princessknight.payment;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.protobuf.o2_2;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AndroidPurchaseQuery {
    private AndroidPurchaseQuery() {
    }

    public static void onQueryResult(BillingResult billingResult, List list) {
        ignoreQueryResult(billingResult, list);
    }

    /**
     * purchases is null on setup failure or disconnect, and send turns that into an empty array.
     */
    public static void reportQueryResult(
            String objectName,
            boolean success,
            int responseCode,
            List<Purchase> purchases
    ) {
        send(objectName, success, responseCode, purchases);
    }

    public static void onConsumeResult(BillingResult billingResult, List list) {
        ignoreConsumeResult(billingResult, list);
    }

    /**
     * The response code comes first here but last in sendConsume, so the argument order must be
     * kept straight when calling either one.
     */
    public static void reportConsumeResult(int responseCode, String objectName, String purchaseToken) {
        sendConsume(objectName, purchaseToken, responseCode);
    }

    private static void ignoreQueryResult(BillingResult billingResult, List list) {
    }

    private static void ignoreConsumeResult(BillingResult billingResult, List list) {
    }

    /**
     * Every path below calls endConnection after its report, so each client serves exactly one
     * result.
     */
    public static void query(Activity activity, String objectName) {
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener(new o2_2(23))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A failed setup is reported with success false, the setup response code and no
                // purchases, and no query is made.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    reportQueryResult(objectName, false, billingResult.getResponseCode(), null);
                    client.endConnection();
                    return;
                }

                // Only INAPP products are queried, so subscriptions never appear in the report.
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

                client.queryPurchasesAsync(params, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(
                            BillingResult queryBillingResult,
                            List<Purchase> purchases
                    ) {
                        // success is true only when the query code is OK, but the list is passed
                        // along whatever the code is.
                        reportQueryResult(
                                objectName,
                                queryBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK,
                                queryBillingResult.getResponseCode(),
                                purchases
                        );
                        client.endConnection();
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // -1 marks a lost connection here and in consume, and Unity sees it as a failed
                // query with no purchases.
                reportQueryResult(objectName, false, -1, null);
                client.endConnection();
            }
        });
    }

    public static void consume(Activity activity, String objectName, String purchaseToken) {
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener(new o2_2(24))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // A setup failure reports the requested token with the setup code, so Unity
                    // can tell which consume failed.
                    reportConsumeResult(billingResult.getResponseCode(), objectName, purchaseToken);
                    client.endConnection();
                    return;
                }

                ConsumeParams params = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
                client.consumeAsync(params, (consumeBillingResult, consumedToken) -> {
                    // Falls back to the requested token when the callback's token is null.
                    String token = consumedToken != null ? consumedToken : purchaseToken;
                    reportConsumeResult(consumeBillingResult.getResponseCode(), objectName, token);
                    client.endConnection();
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                reportConsumeResult(-1, objectName, purchaseToken);
                client.endConnection();
            }
        });
    }

    /**
     * Serializes {"success":…,"responseCode":…,"purchases":[…]}, with one object per purchase
     * holding orderId, purchaseToken, purchaseTime, purchaseState, acknowledged and a products
     * array.
     */
    private static void send(
            String objectName,
            boolean success,
            int responseCode,
            List<Purchase> purchases
    ) {
        try {
            JSONObject value = new JSONObject();
            value.put("success", success);
            value.put("responseCode", responseCode);

            JSONArray items = new JSONArray();
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    JSONObject item = new JSONObject();
                    // A null order id is written as an empty string, so the field is always
                    // present.
                    item.put("orderId", purchase.getOrderId() == null ? "" : purchase.getOrderId());
                    item.put("purchaseToken", purchase.getPurchaseToken());
                    item.put("purchaseTime", purchase.getPurchaseTime());
                    item.put("purchaseState", purchase.getPurchaseState());
                    item.put("acknowledged", purchase.isAcknowledged());

                    JSONArray products = new JSONArray();
                    for (String productId : purchase.getProducts()) {
                        products.put(productId);
                    }
                    item.put("products", products);
                    items.put(item);
                }
            }
            value.put("purchases", items);

            UnityPlayer.UnitySendMessage(objectName, "OnAndroidPurchaseQuery", value.toString());
        } catch (Exception exception) {
            // If building the JSON throws, a fixed failure object with responseCode -1 and an
            // empty purchases array is sent, so Unity still receives the same shape.
            UnityPlayer.UnitySendMessage(
                    objectName,
                    "OnAndroidPurchaseQuery",
                    "{\"success\":false,\"responseCode\":-1,\"purchases\":[]}"
            );
        }
    }

    /**
     * Sends {"purchaseToken":…,"responseCode":…}, with a null token written as an empty string.
     */
    private static void sendConsume(String objectName, String purchaseToken, int responseCode) {
        try {
            JSONObject value = new JSONObject();
            value.put("purchaseToken", purchaseToken == null ? "" : purchaseToken);
            value.put("responseCode", responseCode);
            UnityPlayer.UnitySendMessage(objectName, "OnAndroidPurchaseConsume", value.toString());
        } catch (Exception exception) {
            // On a JSON error the payload is the bare code as text, so a code of 5 arrives as "5"
            // rather than JSON, and the receiver may get either form.
            UnityPlayer.UnitySendMessage(
                    objectName,
                    "OnAndroidPurchaseConsume",
                    Integer.toString(responseCode)
            );
        }
    }
}
