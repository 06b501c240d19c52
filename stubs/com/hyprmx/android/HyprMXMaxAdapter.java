// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXMaxAdapter (R8 names; called members only).
package com.hyprmx.android;

public class HyprMXMaxAdapter {
    public static void a(com.hyprmx.android.HyprMXMaxAdapter p0, android.app.Activity p1, String p2, com.applovin.mediation.MaxAdFormat p3, com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener p4) { }
}
