// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinError (R8 names; called members only).
package com.applovin.impl.sdk;

public class AppLovinError {
}
