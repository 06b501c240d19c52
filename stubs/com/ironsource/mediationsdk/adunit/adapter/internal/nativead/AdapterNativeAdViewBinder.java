// Stand-in for the ironSource SDK (ad service, not rebuilt): AdapterNativeAdViewBinder (R8 names; called members only).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
