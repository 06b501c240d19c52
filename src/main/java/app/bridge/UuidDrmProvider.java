/*
 * Supplies a DRM backend by passing the requested scheme UUID to PlatformDrmBackend.newInstance.
 */
package app.bridge;

import com.adsurge.adn.drm.DrmBackend;
import com.adsurge.adn.drm.PlatformDrmBackend;

import java.util.UUID;

public final class UuidDrmProvider implements DrmBackend.Provider {
    @Override
    public final DrmBackend acquire(UUID uuid) {
        return PlatformDrmBackend.newInstance(uuid);
    }
}
