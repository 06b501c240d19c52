// Stand-in for BidMachine's private media3 copy: DrmSessionManager (a = DRM_UNSUPPORTED).
package io.bidmachine.media3.exoplayer.drm;

public class i_2 {
    public static final i_2 a = new i_2();
}
