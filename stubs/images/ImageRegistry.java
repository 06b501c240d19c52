// Stand-in for a renamed Coil internal (component registry, not rebuilt).
package images;

public final class ImageRegistry {
}
