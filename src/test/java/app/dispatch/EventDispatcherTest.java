/*
 * Checks two jobs of EventDispatcher, each run synchronously on the test thread. One passes stream
 * messages to a StreamHandler through a StreamObserver. The other sends an event to every holder
 * in a copy-on-write set of j_2 through a callback, and can also record a flag number on each
 * holder.
 */
package app.dispatch;

import io.bidmachine.media3.common.util.j_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** EventDispatcher's roles: a Firestore stream's messages and BidMachine's listener-set events. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void firstMessageOfAStreamIsToldApart() {
        List<String> got = new ArrayList<>();
        StreamHandler stream = new StreamHandler() {
            public void onFirstMessage(Object message) { got.add("first " + message); }
            public void onNextMessage(Object message) { got.add("next " + message); }
        };
        StreamObserver observer = new StreamObserver(stream);

        // Built as (observer, 1, message, 0) the message reaches onFirstMessage, while (observer,
        // message, 2, 0) sends it to onNextMessage.
        new EventDispatcher(observer, 1, "handshake", 0).run();
        new EventDispatcher(observer, "change", 2, 0).run();
        assertEquals(List.of("first handshake", "next change"), got);
    }

    @Test
    public void listenerSetEventSkipsReleasedHoldersAndFlagsTheOthers() {
        List<Object> got = new ArrayList<>();
        j_2 live = new j_2("live");
        j_2 released = new j_2("released");
        // released has d set, so the dispatcher must skip it.
        released.d = true;
        CopyOnWriteArraySet<j_2> holders = new CopyOnWriteArraySet<>(List.of(live, released));

        // With flag 7 and got::add as the callback, the live holder passes on its own value
        // "live", gets c set and has bit 7 recorded in b.set, while the released one is left as it
        // was.
        new EventDispatcher(holders, 7, (io.bidmachine.media3.common.util.h) got::add, 12).run();
        assertEquals(List.of("live"), got);
        assertTrue(live.c);
        assertTrue(live.b.set.get(7));
        assertFalse(released.c);

        // Flag -1 sends the event without recording a flag.
        j_2 other = new j_2("other");
        new EventDispatcher(new CopyOnWriteArraySet<>(List.of(other)), -1, (io.bidmachine.media3.common.util.h) got::add, 12).run();
        assertTrue(other.c);
        assertTrue(other.b.set.isEmpty());
    }
}
