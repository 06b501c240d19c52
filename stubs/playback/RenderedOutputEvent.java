// Stand-in for an R8-merged media3 analytics lambda (BidMachine's copy): onRenderedFirstFrame(eventTime, output, renderTimeMs).
package playback;

public final class RenderedOutputEvent {
    public final io.bidmachine.media3.exoplayer.analytics.a_2 eventTime;
    public final Object output;
    public final long renderTimeMs;

    public RenderedOutputEvent(io.bidmachine.media3.exoplayer.analytics.a_2 eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }
}
