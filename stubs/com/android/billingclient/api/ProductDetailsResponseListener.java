// Stand-in for Google Play Billing (billing service, not rebuilt): product query answers.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details);
}
