// Stand-in for an R8-renamed gRPC-OkHttp internal: the transport's active streams.
package app.transport;

public interface StreamTransport {
    FlowStream[] activeStreams();
}
