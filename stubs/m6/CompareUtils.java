// Stand-in for the HyprMX SDK (ad service, not rebuilt): its colour helper (R8-renamed): a colour string to its int.
package m6;

public final class CompareUtils {
    public static int parseColor(String color) { return android.graphics.Color.parseColor(color); }
}
