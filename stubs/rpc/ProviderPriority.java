// Stand-in for gRPC's ServiceLoader priority accessor (renamed here): the priority of a loaded provider.
package rpc;

public final class ProviderPriority {
    public final int kind;

    public ProviderPriority(int kind) {
        this.kind = kind;
    }
}
