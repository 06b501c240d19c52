/*
 * Billing-client purchases listener. Each query result goes, with the stored sh instance and a
 * Function1 callback, to one of two static sh methods chosen by kind.
 */
package callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.sh;

import functions.Function1;

import java.util.List;

public final class ShPurchasesListener implements PurchasesResponseListener {
    public final sh target;
    public final Function1 callback;
    public final int kind;

    /**
     * Unlike the other adapters here, kind comes first in this constructor's parameters, then
     * target and callback.
     */
    public ShPurchasesListener(int kind, sh target, Function1 callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Kind 0 goes to b and every other kind to a; billingResult and the list are passed
        // through as received.
        switch (this.kind) {
            case 0:
                sh.b(this.target, this.callback, billingResult, list);
                return;
            default:
                sh.a(this.target, this.callback, billingResult, list);
                return;
        }
    }
}
