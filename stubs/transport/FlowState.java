// Stand-in for an R8-renamed gRPC internal: the internal subchannel's transport state.
package transport;

public class FlowState {
    public Object transport;
    public TransportListener listener;
}
