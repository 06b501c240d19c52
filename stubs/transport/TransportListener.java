// Stand-in for an R8-renamed gRPC internal: ManagedClientTransport.Listener.
package transport;

public interface TransportListener {
    /**
     * Only the shutdown callback is declared here, while gRPC's ManagedClientTransport.Listener
     * also declares transportTerminated, transportReady and transportInUse.
     */
    void notifyShutdown(kb.f1_2 status);
}
