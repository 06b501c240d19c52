// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinPostbackListener (R8 names; called members only).
package com.applovin.sdk;

/**
 * Declares no methods, while the SDK's has onPostbackSuccess and onPostbackFailure.
 */
public interface AppLovinPostbackListener {
}
