// Stand-in for media3 (Google Maven only, not in the build): FlagSet.
package androidx.media3.common;

/**
 * Empty here; media3's wraps a set of int flags.
 */
public final class FlagSet {
}
