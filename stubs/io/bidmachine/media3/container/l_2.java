// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): R8-merged holder; the int form is Crashlytics' SessionSettings (max custom exception events).
package io.bidmachine.media3.container;

public class l_2 {
    public final int maxCustomExceptionEvents;
    public l_2(int maxCustomExceptionEvents) { this.maxCustomExceptionEvents = maxCustomExceptionEvents; }

    /** The no-arg form is gRPC's OutboundFlowController.WriteStatus: a = the number of frames written. */
    public int a;
    public l_2() { this(0); }
}
