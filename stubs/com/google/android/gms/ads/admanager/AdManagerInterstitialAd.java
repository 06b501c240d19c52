// Stand-in for Google Mobile Ads (ad service, not rebuilt): AdManagerInterstitialAd.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.ResponseInfo;

public class AdManagerInterstitialAd {
    private final ResponseInfo responseInfo;

    public AdManagerInterstitialAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
