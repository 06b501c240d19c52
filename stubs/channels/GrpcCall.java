// Stand-in for the channel view Firestore's GrpcCallProvider watches (renamed gRPC piece): the channel and its state-change notification.
package channels;

import connectivity.ChannelState;
import rpc.RpcChannel;

public class GrpcCall {
    public final RpcChannel channel;

    public GrpcCall(RpcChannel channel) {
        this.channel = channel;
    }

    public void onStateChanged(ChannelState source, Runnable callback) {
        channel.notifyWhenStateChanged(source, callback);
    }
}
