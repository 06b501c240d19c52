// Stand-in for the AdSurge SDK (ad SDK, not rebuilt): ResultCallback.
package com.adsurge.adn.callback;

public interface ResultCallback {
    void onResult(Object result);
}
