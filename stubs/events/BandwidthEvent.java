// Stand-in for an R8-merged BidMachine media3-copy lambda (not rebuilt): the bandwidth-estimate analytics event's captured values.
package events;

public final class BandwidthEvent {
    public final Object eventTime;
    public final int totalLoadTimeMs;
    public final long totalBytesLoaded;
    public final long bitrateEstimate;

    public BandwidthEvent(Object eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }
}
