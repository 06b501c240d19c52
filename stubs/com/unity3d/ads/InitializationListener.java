// Stand-in for the Unity Ads SDK (ad service, not rebuilt): an initialisation listener.
package com.unity3d.ads;

public interface InitializationListener {
    void onInitializationFailed(int error, String message);
}
