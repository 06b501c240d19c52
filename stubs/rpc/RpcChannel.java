// Stand-in for gRPC's ManagedChannel (renamed here): a channel to one target; with no transport it stays IDLE, and keeps the callbacks waiting for a change.
package rpc;

import connectivity.ChannelState;
import java.util.ArrayList;
import java.util.List;

public class RpcChannel {
    public final String target;
    public final List<Runnable> stateCallbacks = new ArrayList<>();

    public RpcChannel(String target) {
        this.target = target;
    }

    public ChannelState getState() {
        return ChannelState.IDLE;
    }

    /**
     * The source state is ignored here and the callback never runs; gRPC runs it at once when the
     * state already differs from source.
     */
    public void notifyWhenStateChanged(ChannelState source, Runnable callback) {
        stateCallbacks.add(callback);
    }
}
