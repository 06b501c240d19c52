// Stand-in for an R8-renamed gRPC internal: holds an internal subchannel.
package transport;

public class SubchannelHolder {
    public Object subchannel;
}
