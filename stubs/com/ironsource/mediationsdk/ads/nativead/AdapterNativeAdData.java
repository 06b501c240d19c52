// Stand-in for the ironSource SDK (ad service, not rebuilt): AdapterNativeAdData (R8 names; called members only).
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
