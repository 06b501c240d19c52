// Stand-in for media3 (Google Maven only, not in the build): Player, with its Commands.
package androidx.media3.common;

public interface Player {
    /**
     * Empty here; media3's Commands is a set of command ints.
     */
    final class Commands {
    }
}
