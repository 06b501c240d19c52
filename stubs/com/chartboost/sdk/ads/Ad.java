// Stand-in for the Chartboost SDK (ad service, not rebuilt): Ad (R8 names; called members only).
package com.chartboost.sdk.ads;

public class Ad {
}
