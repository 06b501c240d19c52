// Stand-in for Google Play Billing (billing service, not rebuilt): pending-purchase options.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public static final class Builder {
        /**
         * Records nothing here, unlike the library's builder.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
