// Stand-in for an R8-renamed gRPC internal: a channel that can be closed / leave idle mode.
package transport;

public interface ChannelHandle {
    void close();
}
