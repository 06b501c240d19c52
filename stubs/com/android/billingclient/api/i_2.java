// Stand-in for Google Play Billing (billing service, not rebuilt): its client implementation (R8 i_2); T = log a billing result for an API call.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzjd;
import java.util.ArrayList;
import java.util.List;

public class i_2 {
    /** What T logged: {apiCode, result, reason}. */
    public final List<Object[]> logged = new ArrayList<>();
    public void T(int apiCode, BillingResult result, zzjd reason) { logged.add(new Object[] {apiCode, result, reason}); }
}
