// Stand-in for Google Play Billing (billing service, not rebuilt): a catalogue product.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class ProductDetails {
    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject item;

        OneTimePurchaseOfferDetails(JSONObject item) {
            this.item = item;
        }

        public String getFormattedPrice() {
            return item.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return item.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return item.optString("currency");
        }
    }

    private final JSONObject item;

    ProductDetails(JSONObject item) {
        this.item = item;
    }

    public String getProductId() {
        return item.optString("productId");
    }

    /**
     * Never null here, though the library returns null for products without a one-time offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return new OneTimePurchaseOfferDetails(item);
    }
}
