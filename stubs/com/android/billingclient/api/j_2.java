// Stand-in for Google Play Billing (billing service, not rebuilt): its fixed billing results (R8 j_2); E = an internal error; a = a result from a code and message.
package com.android.billingclient.api;

public final class j_2 {
    public static final BillingResult E = new BillingResult(6, "An internal error occurred.");
    public static BillingResult a(int responseCode, String debugMessage) { return new BillingResult(responseCode, debugMessage); }
}
