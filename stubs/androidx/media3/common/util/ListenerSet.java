// Stand-in for Media3's ListenerSet (Google Maven only, not served; media player, not rebuilt): the queued event of one listener set.
package androidx.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, androidx.media3.common.FlagSet eventFlags);
    }

    /** Sends the event to every listener of the set; the event flag is not kept by this stand-in. */
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
