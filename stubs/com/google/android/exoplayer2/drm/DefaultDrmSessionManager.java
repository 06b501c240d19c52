// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): DefaultDrmSessionManager, its
// pre-acquired session references.
package com.google.android.exoplayer2.drm;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final Set<Object> preacquiredSessionReferences = new HashSet<>();
}
