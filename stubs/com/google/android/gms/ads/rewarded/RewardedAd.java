// Stand-in for Google Mobile Ads (ad service, not rebuilt): RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final ResponseInfo responseInfo;

    public RewardedAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
