// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXIf and its initialization listener.
package com.hyprmx.android.sdk.core;

public interface HyprMXIf {
    interface HyprMXInitializationListener {
        void onInitialized(InitResult result);
    }
}
