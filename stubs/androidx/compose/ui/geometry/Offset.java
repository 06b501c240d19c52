// Stand-in for a Jetpack Compose class (not served on Maven Central): Offset.
package androidx.compose.ui.geometry;

public class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) { this.x = x; this.y = y; }
}
