// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): SphericalGLSurfaceView; a does nothing here.
package com.google.android.exoplayer2.video.spherical;

public class SphericalGLSurfaceView {
    public static void a(SphericalGLSurfaceView view) {
    }
}
