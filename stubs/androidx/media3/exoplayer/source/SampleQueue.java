// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): SampleQueue (R8 names; called members only).
package androidx.media3.exoplayer.source;

public class SampleQueue {
    /**
     * Empty here; media3 releases the metadata's DRM session reference.
     */
    public static void a(androidx.media3.exoplayer.source.SampleQueue.SharedSampleMetadata p0) { }
    public static class SharedSampleMetadata {
    }
}
