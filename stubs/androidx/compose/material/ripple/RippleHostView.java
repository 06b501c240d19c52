// Stand-in for Compose Material ripple (Google Maven only): RippleHostView; a (R8: reset the host view) does nothing here.
package androidx.compose.material.ripple;

public class RippleHostView {
    public static void a(RippleHostView view) {
    }
}
