// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinAd (R8 names; called members only).
package com.applovin.sdk;

/**
 * An empty class here, while the AppLovin SDK declares AppLovinAd as an interface.
 */
public class AppLovinAd {
}
