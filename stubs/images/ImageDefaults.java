// Stand-in for a renamed Coil internal (default request options, not rebuilt).
package images;

public final class ImageDefaults {
    public static final ImageDefaults DEFAULT = new ImageDefaults();
}
