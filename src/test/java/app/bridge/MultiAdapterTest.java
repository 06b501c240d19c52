/*
 * Checks MultiAdapter, whose constructor number selects its behavior, together with
 * DeferredCallback, which maps its modes to DRM events in a different order. Missing-source modes
 * return fixed messages, the DRM modes fan out one event each to every listener of a dispatcher,
 * the codec modes score the same two codecs in opposite ways, and the factory modes return shared
 * executors or a registrar. Two recording listeners let the tests compare the exact sequence of
 * events.
 */
package app.bridge;

import com.adsurge.adn.drm.SessionEventListener;
import com.adsurge.adn.media.CodecInfo;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import executor.DirectExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    /**
     * Records each DRM session event as a short string, with the state appended for an acquired
     * session.
     */
    static final class Listener implements SessionEventListener {
        final List<String> events = new ArrayList<>();
        @Override public void onSessionAcquired(int state) { events.add("acquired " + state); }
        @Override public void onKeysLoaded() { events.add("loaded"); }
        @Override public void onKeysRestored() { events.add("restored"); }
        @Override public void onKeysRemoved() { events.add("removed"); }
    }

    @Test
    public void missingPlaceholderAndColorSourcesAreReported() {
        assertEquals("PlaceholderSource don't found. Set one of: name, color, gradient", new MultiAdapter(28).get());
        assertEquals("ColorSource don't found. Can't parse context color", new MultiAdapter(0).get());
    }

    @Test
    public void drmEventsFanOutToListeners() {
        SessionEventListener.Dispatcher dispatcher = new SessionEventListener.Dispatcher();
        Listener first = new Listener();
        Listener second = new Listener();
        dispatcher.listeners.add(first);
        dispatcher.listeners.add(second);
        for (int mode = 0; mode < 4; mode++) new MultiAdapter(mode).accept(dispatcher);
        // Modes 0 to 3 give removed, acquired with state 3, restored and loaded, and every
        // registered listener receives the same sequence.
        assertEquals(List.of("removed", "acquired 3", "restored", "loaded"), first.events);
        assertEquals(first.events, second.events);

        Listener one = new Listener();
        for (int mode = 0; mode < 4; mode++) new DeferredCallback(dispatcher, one, mode).run();
        // DeferredCallback maps the same modes differently: restored, acquired with 0, loaded,
        // removed.
        assertEquals(List.of("restored", "acquired 0", "loaded", "removed"), one.events);

        List<String> played = new ArrayList<>();
        new MultiAdapter(9).accept((com.adsurge.adn.player.PlayerNotifier.Listener) () -> played.add("event"));
        assertEquals(List.of("event"), played);
        try {
            // Mode 0 casts its argument to a dispatcher, so a plain listener ends in
            // ClassCastException.
            new MultiAdapter(0).accept(one);
            fail("mode 0 takes a dispatcher only");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void codecScoresAndComponentFactories() {
        CodecInfo google = new CodecInfo("OMX.google.aac.decoder", false);
        CodecInfo vendor = new CodecInfo("OMX.vendor.aac", true);
        // Mode 12 scores the first codec 1 and the second 0; mode 1 gives the reverse.
        assertEquals(1, new MultiAdapter(12).score(google));
        assertEquals(0, new MultiAdapter(12).score(vendor));
        assertEquals(0, new MultiAdapter(1).score(google));
        assertEquals(1, new MultiAdapter(1).score(vendor));

        // Modes 5 to 7 return the very object that the matching registrar supplier gives, mode 8
        // the direct executor, and mode 2 a new installations registrar.
        assertSame(ExecutorsRegistrar.a_5.get(), new MultiAdapter(5).create(null));
        assertSame(ExecutorsRegistrar.c_3.get(), new MultiAdapter(6).create(null));
        assertSame(ExecutorsRegistrar.b.get(), new MultiAdapter(7).create(null));
        assertSame(DirectExecutor.INSTANCE, new MultiAdapter(8).create(null));
        assertTrue(new MultiAdapter(2).create(null) instanceof FirebaseInstallationsRegistrar);
    }
}
