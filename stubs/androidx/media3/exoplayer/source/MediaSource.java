// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): MediaSource (R8 names; called members only).
package androidx.media3.exoplayer.source;

/**
 * A class here; media3's MediaSource is an interface.
 */
public class MediaSource {
    public static class MediaPeriodId {
    }
}
