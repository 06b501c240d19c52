// Stand-in for media3 (Google Maven only): CompositingVideoSinkProvider; a (an R8 lambda body) does nothing here.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static void a(CompositingVideoSinkProvider provider) {
    }
}
