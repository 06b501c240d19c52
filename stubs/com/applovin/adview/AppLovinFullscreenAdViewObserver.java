// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinFullscreenAdViewObserver (R8 names; called members only).
package com.applovin.adview;

public interface AppLovinFullscreenAdViewObserver {
}
