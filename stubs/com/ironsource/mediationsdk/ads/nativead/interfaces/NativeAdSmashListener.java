// Stand-in for the ironSource SDK (ad service, not rebuilt): NativeAdSmashListener (R8 names; called members only).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
