// Stand-in for gRPC-Android's AndroidChannel (renamed here): a channel that knows its context.
package channel;

import android.content.Context;

public class ContextChannel extends rpc.RpcChannel {
    public final Context context;

    public ContextChannel(String target, Context context) {
        super(target);
        this.context = context;
    }
}
