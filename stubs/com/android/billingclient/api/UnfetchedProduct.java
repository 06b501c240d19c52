// Stand-in for Google Play Billing (billing service, not rebuilt): a product the catalogue lacks.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private final String productId;
    private final int statusCode;

    UnfetchedProduct(String productId, int statusCode) {
        this.productId = productId;
        this.statusCode = statusCode;
    }

    public String getProductId() {
        return productId;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
