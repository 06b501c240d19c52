// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the configuration handed to the initialization listener.
package com.applovin.sdk;

/**
 * Empty here, while the SDK's configuration carries values such as the country code.
 */
public final class AppLovinSdkConfiguration {
}
