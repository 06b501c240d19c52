// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinAdLoadListener (R8 names; called members only).
package com.applovin.sdk;

/**
 * Declares no methods, while the SDK's has adReceived and failedToReceiveAd.
 */
public interface AppLovinAdLoadListener {
}
