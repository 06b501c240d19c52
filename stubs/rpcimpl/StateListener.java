// Stand-in for gRPC internals (renamed here; Firestore's transport, not rebuilt): a state listener: its callback and the executor it runs on.
package rpcimpl;

import java.util.concurrent.Executor;

public class StateListener {
    public final Runnable callback;
    public final Executor executor;

    public StateListener(Runnable callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
