// Stand-in for R8 throw helpers filed under com.google.protobuf.o2_2 (kotlin-style throw outlines), and an
// R8-merged PurchasesUpdatedListener: kinds 23 and 24 hand on to AndroidPurchaseQuery's query and consume results.
package com.google.protobuf;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ixvafen.princessknight.payment.AndroidPurchaseQuery;

import java.util.List;

public final class o2_2 implements PurchasesUpdatedListener {
    public final int kind;

    public o2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (kind == 23) {
            AndroidPurchaseQuery.onQueryResult(result, purchases);
        } else {
            AndroidPurchaseQuery.onConsumeResult(result, purchases);
        }
    }

    public static void q(String message) { throw new IndexOutOfBoundsException(message); }

    public static void p(String message) { throw new NullPointerException(message); }

    public static void h(String message) { throw new java.util.NoSuchElementException(message); }

    /** Throws IllegalStateException with message followed by value. */
    public static void l(Object value, String message) { throw new IllegalStateException(message + value); }

    /** Logs message + value + suffix (Firebase's undeclared-dependency report). */
    public static void n(Object value, String suffix, String message) { android.util.Log.w("Firebase", message + value + suffix); }
}
