// Stand-in for an R8-renamed Coil helper (Dimension.toPx, not rebuilt).
package scaling;

public final class ScaleUtils {
    private ScaleUtils() {
    }

    /** The pixel count, or for an undefined dimension MIN_VALUE when filling (scale 0) and MAX_VALUE when fitting. */
    public static int toPx(Object dimension, int scale) {
        if (dimension instanceof Integer) {
            return (Integer) dimension;
        }
        return scale == 0 ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
