// Stand-in for media3 (Google Maven only): PlayerView; a (an R8 lambda body) does nothing here.
package androidx.media3.ui;

public class PlayerView {
    public static void a(PlayerView view, android.graphics.Bitmap bitmap) {
    }
}
