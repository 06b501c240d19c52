// Stand-in for gRPC's ConnectivityState (renamed here).
package connectivity;

public enum ChannelState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
