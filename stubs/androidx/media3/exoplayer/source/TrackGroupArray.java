// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): TrackGroupArray (R8 names; called members only).
package androidx.media3.exoplayer.source;

public class TrackGroupArray {
    // getTrackTypes' mapping.
    public static Object a(androidx.media3.common.TrackGroup trackGroup) { return trackGroup.type; }
}
