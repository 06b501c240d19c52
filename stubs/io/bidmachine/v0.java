// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the SDK implementation (R8 v0); k = consent reader, n = launch state, A = its dispatcher, z = first launch time, q = the measurer to start.
package io.bidmachine;

import android.content.Context;

public class v0 {
    public interface Initializer {
        void initialize(Context context);
    }

    public final o1_2 k = new o1_2();
    public final ChannelStateHolder n = new ChannelStateHolder();

    {
        n.owner = new java.util.concurrent.atomic.AtomicBoolean();
    }
    public final app.executor.EventDispatcher A = new app.executor.EventDispatcher();
    public long z;
    public Initializer q = context -> { };
    public int started;

    /** Starts the SDK's own pieces. */
    public void c() {
        started++;
    }
}
