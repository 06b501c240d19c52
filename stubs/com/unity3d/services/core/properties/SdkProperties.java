// Stand-in for the Unity Ads SDK (ad service, not rebuilt): SdkProperties; d tells a listener that initialisation failed.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public final class SdkProperties {
    public static void d(InitializationListener listener, int error, String message) {
        listener.onInitializationFailed(error, message);
    }
}
