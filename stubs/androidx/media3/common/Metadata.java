// Stand-in for media3 (Google Maven only, not in the build): Metadata.
package androidx.media3.common;

/**
 * Empty here; media3's holds a list of metadata entries.
 */
public class Metadata {
}
