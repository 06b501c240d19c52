// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): ExoMediaDrm and its Provider (a backend per DRM scheme UUID).
package com.adsurge.adn.drm;

import java.util.UUID;

public interface DrmBackend {
    interface Provider {
        DrmBackend acquire(UUID uuid);
    }
}
