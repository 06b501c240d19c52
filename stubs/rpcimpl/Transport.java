// Stand-in for gRPC internals (renamed here; Firestore's transport, not rebuilt): a client transport, named by its address.
package rpcimpl;

public class Transport {
    public final String address;

    public Transport(String address) {
        this.address = address;
    }
}
