// Stand-in for the Chartboost SDK (ad service, not rebuilt): ChartboostError (R8 names; called members only).
package com.chartboost.sdk.events;

public class ChartboostError {
}
