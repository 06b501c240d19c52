// Stand-in for Google Mobile Ads (ad service, not rebuilt): paid impressions.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
