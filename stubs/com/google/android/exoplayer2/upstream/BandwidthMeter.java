// Stand-in for the ExoPlayer 2 copy an SDK bundles (R8-renamed, not rebuilt): BandwidthMeter (R8 names; called members only).
package com.google.android.exoplayer2.upstream;

public class BandwidthMeter {
    public static interface EventListener {
        public static class EventDispatcher {
            public static void a(com.google.android.exoplayer2.upstream.a_2 p0, int p1, long p2, long p3) { }
        }
    }
}
