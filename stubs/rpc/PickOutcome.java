// Stand-in for gRPC's PickResult (renamed here): the transport picked, or the error a call fails with.
package rpc;

import rpcimpl.Transport;

public class PickOutcome {
    public final Transport transport;
    public final String error;
    public final Transport failingTransport;

    public PickOutcome(Transport transport, String error, Transport failingTransport) {
        this.transport = transport;
        this.error = error;
        this.failingTransport = failingTransport;
    }
}
