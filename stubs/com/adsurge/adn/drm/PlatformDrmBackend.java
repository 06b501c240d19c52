// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): FrameworkMediaDrm over android.media.MediaDrm for the scheme.
package com.adsurge.adn.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public class PlatformDrmBackend implements DrmBackend {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    private PlatformDrmBackend(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }

    public static DrmBackend newInstance(UUID uuid) {
        try {
            return new PlatformDrmBackend(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
