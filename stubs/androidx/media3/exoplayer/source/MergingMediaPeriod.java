// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): MergingMediaPeriod (R8 names; called members only).
package androidx.media3.exoplayer.source;

public class MergingMediaPeriod {
    public static Object a(androidx.media3.exoplayer.source.MediaPeriod p0) { return null; }
}
