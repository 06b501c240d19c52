// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): ListenerSet's event interfaces.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }

    /** Sends the event to every listener of the set (the queued-event lambda); the event flag is not kept by this stand-in. */
    public static void a(java.util.concurrent.CopyOnWriteArraySet listeners, int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
