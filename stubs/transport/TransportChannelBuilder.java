// Stand-in for gRPC's channel builder of a transport (renamed here): target, negotiation type and keepalive.
package transport;

public class TransportChannelBuilder {
    /** Keepalive times at or above this mean "never"; gRPC's AS_LARGE_AS_INFINITE (1000 days). */
    public static final long keepAliveCeiling = java.util.concurrent.TimeUnit.DAYS.toNanos(1000L);

    public final String target;
    public int negotiationType;
    public long keepAliveTimeNanos;

    public TransportChannelBuilder(String target) {
        this.target = target;
    }
}
