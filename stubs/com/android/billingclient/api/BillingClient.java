// Stand-in for Google Play Billing (billing service, not rebuilt): a client that connects, gives product details from catalogue.json, answers every purchase flow
// unpaid (the user cancelled) and holds only the purchases that a test's own call recorded.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * This does nothing here, so a client dropped by setServiceAvailable never reconnects by
         * itself.
         */
        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * The listener and the pending-purchases call are not checked here, whereas Play Billing's
         * build throws when either is missing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Purchases owned and not consumed, across clients; only a test's recordPurchase adds one. */
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<BillingClient> CLIENTS = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean serviceAvailable = true;
    private final PurchasesUpdatedListener listener;
    private BillingClientStateListener stateListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For tests only: the user has bought productId; the next purchase flow for it succeeds. */
    public static Purchase recordPurchase(String productId, String orderId) {
        Purchase purchase = new Purchase(productId, orderId, "token-" + orderId);
        OWNED.add(purchase);
        return purchase;
    }

    /** For tests only: false stops the service, dropping every client; connections then fail until true. */
    public static void setServiceAvailable(boolean available) {
        serviceAvailable = available;
        for (BillingClient client : new ArrayList<>(CLIENTS)) {
            if (!available) {
                client.ready = false;
                CLIENTS.remove(client);
                client.stateListener.onBillingServiceDisconnected();
            }
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        stateListener = listener;
        MAIN.post(() -> {
            if (!serviceAvailable) {
                listener.onBillingServiceDisconnected();
                return;
            }
            ready = true;
            CLIENTS.add(this);
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        CLIENTS.remove(this);
    }

    /**
     * isReady is never checked, so answers come even before the connection is set up, where Play
     * Billing reports SERVICE_DISCONNECTED; the product type in params is ignored.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        List<UnfetchedProduct> unfetched = new ArrayList<>();
        JSONArray catalogue = catalogue();
        for (QueryProductDetailsParams.Product product : params.products) {
            JSONObject item = null;
            for (int i = 0; i < catalogue.length(); i++) {
                if (catalogue.optJSONObject(i).optString("productId").equals(product.productId)) {
                    item = catalogue.optJSONObject(i);
                }
            }
            if (item != null) {
                found.add(new ProductDetails(item));
            } else {
                unfetched.add(new UnfetchedProduct(product.productId, 0));
            }
        }
        MAIN.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(found, unfetched)));
    }

    /**
     * The product type in params is ignored: every recorded purchase comes back, in-app and
     * subscription alike.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(OWNED);
        MAIN.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * The result is always OK, even when not connected; the outcome comes later through the
     * listener, either USER_CANCELED or OK with the last recorded purchase of the product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetails.getProductId();
        Purchase bought = null;
        for (Purchase purchase : OWNED) {
            if (purchase.getProducts().contains(productId)) {
                bought = purchase;
            }
        }
        Purchase purchase = bought;
        MAIN.post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean owned = OWNED.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        MAIN.post(() -> listener.onConsumeResponse(result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), params.purchaseToken));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static JSONArray catalogue() {
        try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.json")) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json unreadable", e);
        }
    }
}
