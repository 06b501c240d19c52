// Stand-in for the AppLovin SDK (ad service, not rebuilt): AppLovinFullscreenActivity; d does nothing here.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void d(AppLovinFullscreenActivity activity) {
    }
}
