// Stand-in for gRPC-Android's AndroidChannelBuilder (renamed here): builds a channel from a transport builder and a context.
package channel;

import android.content.Context;
import rpc.RpcChannel;
import transport.TransportChannelBuilder;

public class ContextChannelBuilder {
    public final TransportChannelBuilder delegate;
    public Context context;

    public ContextChannelBuilder(TransportChannelBuilder delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the target and context are kept; no transport is built.
     */
    public RpcChannel build() {
        return new ContextChannel(delegate.target, context);
    }
}
