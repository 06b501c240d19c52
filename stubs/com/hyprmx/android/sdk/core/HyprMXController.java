// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXController, which observes the process lifecycle.
package com.hyprmx.android.sdk.core;

import androidx.lifecycle.DefaultLifecycleObserver;

public class HyprMXController implements DefaultLifecycleObserver {
}
