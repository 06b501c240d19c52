// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinAdViewEventListener (R8 names; called members only).
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
