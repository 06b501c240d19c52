// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): DefaultDrmSession's acquired-event lambda.
package com.adsurge.adn.drm;

public class DefaultDrmSession {
    public static void dispatchAcquired(int state, SessionEventListener.Dispatcher dispatcher) {
        dispatcher.sessionAcquired(state);
    }
}
