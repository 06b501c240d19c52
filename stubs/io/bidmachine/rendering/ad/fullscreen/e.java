// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen ad controller (R8 e): a = its state machine, b = its view; what it reports is kept in events.
package io.bidmachine.rendering.ad.fullscreen;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {
    public final io.bidmachine.rendering.internal.state.e a;
    public final View b;
    public final List<String> events = new CopyOnWriteArrayList<>();

    public e(io.bidmachine.rendering.internal.state.e a, View b) {
        this.a = a;
        this.b = b;
    }

    /** The ad's view; e releases it. */
    public static class View {
        public volatile boolean released;

        public void e() {
            released = true;
        }
    }
}
