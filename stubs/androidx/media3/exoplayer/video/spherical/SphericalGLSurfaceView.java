// Stand-in for media3 (Google Maven only): SphericalGLSurfaceView; b (an R8 lambda body) does nothing here.
package androidx.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public static void b(SphericalGLSurfaceView view, android.graphics.SurfaceTexture texture) {
    }
}
