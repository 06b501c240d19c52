// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): DrmSessionManager with its session reference (Action; the default one releases nothing).
package com.adsurge.adn.drm;

public interface DrmSessionManager {
    interface Action {
        void perform();

        static void performDefault() {}
    }
}
