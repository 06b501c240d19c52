// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinAdView (R8 names; called members only).
package com.applovin.adview;

public class AppLovinAdView {
}
