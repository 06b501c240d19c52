// Stand-in for gRPC's ManagedChannelProvider (renamed here): a transport that can build channels, with its priority.
package rpc;

public abstract class ChannelProvider {
    public abstract int priority();
}
