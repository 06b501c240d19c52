// Stand-in for BidMachine's private media3 copy (not rebuilt): AnalyticsListener.EventTime (R8 a_2), the period an event belongs to.
package io.bidmachine.media3.exoplayer.analytics;

public class a_2 {
    public final io.bidmachine.media3.exoplayer.source.d0_2 mediaPeriodId;

    public a_2(io.bidmachine.media3.exoplayer.source.d0_2 mediaPeriodId) {
        this.mediaPeriodId = mediaPeriodId;
    }
}
