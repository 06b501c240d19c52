// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): its listener set; a sends an event to each listener.
package com.adsurge.adn.d;

import java.util.concurrent.CopyOnWriteArraySet;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);

        /** The same callback's other role: a request's response arrives. */
        void a(Object response);
    }

    public interface b_2 {
        void a(Object response, com.adsurge.adn.a.l_2 listener);
    }

    public static void a(CopyOnWriteArraySet listeners, int eventFlag, a_2 event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
