// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): PreloadMediaSource (R8 names; called members only).
package androidx.media3.exoplayer.source.preload;

public class PreloadMediaSource {
    public static void d(androidx.media3.exoplayer.source.preload.PreloadMediaSource p0, long p1) { }
}
