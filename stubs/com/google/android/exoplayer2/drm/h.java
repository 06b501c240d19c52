// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): a pre-acquired session reference (R8 h):
// c session, b event dispatcher, d released, e its manager.
package com.google.android.exoplayer2.drm;

public class h {
    public d c;
    public Object b;
    public boolean d;
    public DefaultDrmSessionManager e;
}
