// Stand-in for gRPC internals (renamed here; Firestore's transport, not rebuilt): GrpcUtil.getTransportFromPickResult: a picked transport, or null when the call must wait or fail.
package rpcimpl;

import rpc.PickOutcome;

public final class TransportUtils {
    /**
     * Drops are not modelled here; in gRPC a dropped pick fails even under waitForReady.
     */
    public static Transport transportFor(PickOutcome result, boolean waitForReady) {
        if (result.transport != null) return result.transport;
        if (result.error != null && !waitForReady) return result.failingTransport;
        return null;
    }
}
