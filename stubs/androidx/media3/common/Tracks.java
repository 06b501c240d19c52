// Stand-in for media3 (Google Maven only, not in the build): Tracks.
package androidx.media3.common;

/**
 * Empty here; media3's holds a list of track groups.
 */
public class Tracks {
}
