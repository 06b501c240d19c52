// Stand-in for gRPC internals (renamed here; Firestore's transport, not rebuilt): the channel implementation; close() leaves idle mode, which is when a picker is made.
package rpcimpl;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import rpc.TransportPicker;

public class RpcChannel implements transport.ChannelHandle {
    public volatile TransportPicker picker;
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final Transport fallbackTransport;
    public final Executor executor;
    public final TransportPicker idlePicker;

    public RpcChannel(Transport fallbackTransport, Executor executor, TransportPicker idlePicker) {
        this.fallbackTransport = fallbackTransport;
        this.executor = executor;
        this.idlePicker = idlePicker;
    }

    @Override
    public void close() {
        if (picker == null && !shutdown.get()) picker = idlePicker;
    }
}
