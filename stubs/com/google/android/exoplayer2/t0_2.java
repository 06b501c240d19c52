// Stand-in for the ExoPlayer 2 copy an SDK bundles (R8-renamed, not rebuilt): t0_2, the player internals holding the analytics collector (c).
package com.google.android.exoplayer2;

public class t0_2 {
    public final com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector c;

    public t0_2(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector c) {
        this.c = c;
    }
}
