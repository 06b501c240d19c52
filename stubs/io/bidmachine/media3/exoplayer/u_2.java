// Stand-in for the BidMachine SDK (ad service, not rebuilt): u_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer;

public class u_2 {
    /** skipSilenceEnabled. */
    public boolean a0;
    /** The player's analytics collector, its current video output, and its listener set. */
    public io.bidmachine.media3.exoplayer.analytics.e s;
    public Object Q;
    public Listeners m;

    /** media3's ListenerSet: e = send an event with its flag to every listener. */
    public static class Listeners {
        public final java.util.concurrent.CopyOnWriteArraySet listeners = new java.util.concurrent.CopyOnWriteArraySet();
        /**
         * Ignores eventFlag; media3 records it per listener and skips released ones.
         */
        public void e(int eventFlag, java.util.function.Consumer event) { for (Object l : listeners) event.accept(l); }
    }
}
