// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the event service, which logs each event.
package com.applovin.sdk;

import android.util.Log;

/**
 * Only logs the event, while the SDK's event service reports it.
 */
public final class AppLovinEventService {
    public void trackEvent(String name) {
        Log.i("AppLovinEventService", "trackEvent: " + name);
    }
}
