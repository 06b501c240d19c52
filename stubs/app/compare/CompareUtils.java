// Stand-in for the HyprMX SDK (ad service, not rebuilt): the placement-key helper (R8-renamed).
package app.compare;

public final class CompareUtils {
    /** The key an ad id is kept under. */
    public static String toKey(String id) { return id; }
}
