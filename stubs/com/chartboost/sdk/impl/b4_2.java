// Stand-in for the Chartboost SDK (ad service, not rebuilt): b4_2 (R8 names; called members only).
package com.chartboost.sdk.impl;

public class b4_2 {
    public static void a(com.chartboost.sdk.impl.b4_2 p0, String p1, String p2, com.chartboost.sdk.callbacks.StartCallback p3, com.chartboost.sdk.events.ChartboostError p4) { }
}
