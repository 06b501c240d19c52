// Stand-in for media3 (Google Maven only, not in the build): CueGroup.
package androidx.media3.common.text;

/**
 * Empty here; media3's holds cues and their presentation time.
 */
public final class CueGroup {
}
