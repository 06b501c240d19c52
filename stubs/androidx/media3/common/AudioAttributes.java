// Stand-in for media3 (Google Maven only, not in the build): AudioAttributes.
package androidx.media3.common;

/**
 * Empty here; media3's holds usage, content type and flags.
 */
public class AudioAttributes {
}
