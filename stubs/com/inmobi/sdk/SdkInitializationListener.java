// Stand-in for the InMobi SDK (ad service, not rebuilt): SdkInitializationListener (R8 names; called members only).
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
