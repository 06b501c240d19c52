// Stand-in for the Chartboost SDK (ad service, not rebuilt): StartCallback (R8 names; called members only).
package com.chartboost.sdk.callbacks;

/**
 * Declares nothing, while Chartboost's has onStartCompleted.
 */
public interface StartCallback {
}
