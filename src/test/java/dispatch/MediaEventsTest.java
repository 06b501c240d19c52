/*
 * Checks small dispatcher classes, each of which chooses what to call from an integer kind passed
 * to its constructor. EventRunnable passes a rendered-output event into u_2's s field.
 * CallbackDispatcher calls the AnalyticsListener method that matches its kind, or cancels a
 * transition. ErrorRunnable, ResultRunnable and TaskResultRunnable choose between the c and d
 * overloads of audioEvents. AdapterSourceFactory, ConfigFactory and CollectionFactory build
 * arrays, wrapped Firebase components and collections. The shared calls list records the order in
 * which the listener methods were hit.
 */
package dispatch;

import adapters.AdapterSourceFactory;

import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.transition.Transition;

import app.components.ComponentSpec;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.database.core.view.QueryParams;

import dispatch2.ErrorRunnable;
import dispatch2.ResultRunnable;
import dispatch2.TaskResultRunnable;

import io.bidmachine.media3.exoplayer.analytics.e;
import io.bidmachine.media3.exoplayer.audio.j_2;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.exoplayer.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.RenderedOutputEvent;

import scheduling.ConfigFactory;

import store.CallbackDispatcher;

import sync.CollectionFactory;

import static org.junit.Assert.*;

/** Media player event fan-out and the Firebase component factories. */
@RunWith(RobolectricTestRunner.class)
public class MediaEventsTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * list.
     */
    final List<String> calls = new ArrayList<>();

    @Test
    public void renderedFirstFrameGoesToTheAnalyticsCollector() {
        // The objects are wired by hand: sink.b.b points to the player, and player.Q holds the
        // same surface object that the runnable is given.
        u_2 player = new u_2();
        player.s = new e();
        player.m = new u_2.Listeners();
        j_2 sink = new j_2();
        sink.b = new r_2();
        sink.b.b = player;
        Object surface = new Object();
        player.Q = surface;

        // The arguments are the render time 1234 ms, the surface and kind 6.
        new EventRunnable(sink, 1234L, surface, 6).run();

        Object[] sent = player.s.sent.get(0);
        // The first recorded send must carry the code 26, with the event as its payload.
        assertEquals(26, sent[1]);
        RenderedOutputEvent event = (RenderedOutputEvent) sent[2];
        assertSame(surface, event.output);
        assertEquals(1234L, event.renderTimeMs);
        // The EventTime passed to the send is the same object that is stored in the event.
        assertSame(sent[0], event.eventTime);
    }

    final AnalyticsListener listener = new AnalyticsListener() {
        @Override public void onPlaybackParametersChanged(EventTime t, PlaybackParameters p) { calls.add("parameters"); }
        @Override public void onTracksChanged(EventTime t, Tracks tracks) { calls.add("tracks"); }
        @Override public void onTrackSelectionParametersChanged(EventTime t, TrackSelectionParameters p) { calls.add("selection"); }
        @Override public void onEvents(Player player, FlagSet events) { calls.add("events"); }
    };

    @Test
    public void analyticsEventsReachTheListenerCallbackOfTheirFlag() {
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        // Kinds 3, 8 and 5 route to the parameters, tracks and selection callbacks; kind 0 with
        // the two-argument invoke routes to onEvents, which the list order confirms.
        new CallbackDispatcher(3, time, new PlaybackParameters()).invoke(listener);
        new CallbackDispatcher(8, time, new Tracks()).invoke(listener);
        new CallbackDispatcher(5, time, new TrackSelectionParameters()).invoke(listener);
        new CallbackDispatcher(0, null, null).invoke(listener, new FlagSet());
        assertEquals(Arrays.asList("parameters", "tracks", "selection", "events"), calls);
    }

    @Test(expected = ClassCastException.class)
    public void analyticsPayloadMustMatchItsFlag() {
        // Kind 8 casts its payload to Tracks, so a PlaybackParameters payload fails with
        // ClassCastException rather than being skipped.
        new CallbackDispatcher(8, new AnalyticsListener.EventTime(), new PlaybackParameters()).invoke(listener);
    }

    @Test
    public void cancelStopsTheTransitionBeforeRunningTheFollowUp() {
        Transition transition = new Transition() {
            @Override public void cancel() { calls.add("cancel"); }
        };
        androidx.fragment.app.a_2 followUp = new androidx.fragment.app.a_2() {
            @Override public void run() { calls.add("run"); }
        };
        // With kind 0, onCancel first cancels the transition and then runs the follow-up, in that
        // order.
        new CallbackDispatcher(0, transition, followUp).onCancel();
        assertEquals(Arrays.asList("cancel", "run"), calls);
    }

    final com.adsurge.adn.m.e.a_2 audioEvents = new com.adsurge.adn.m.e.a_2() {
        @Override public void c(Exception error) { calls.add("c:error"); }
        @Override public void d(Exception error) { calls.add("d:error"); }
        @Override public void c(com.adsurge.adn.k.e counters) { calls.add("c:counters"); }
        @Override public void d(com.adsurge.adn.k.e counters) { calls.add("d:counters"); }
        @Override public void c(com.adsurge.adn.m.f.a_2 config) { calls.add("c:config"); }
        @Override public void d(com.adsurge.adn.m.f.a_2 config) { calls.add("d:config"); }
    };

    @Test
    public void audioRendererEventsGoToTheDispatcherMethodOfTheirKind() {
        // The kind swaps the target overload: for errors and counters, kind 0 calls d and kind 1
        // calls c, while for the config it is the reverse, as the expected list shows.
        new ErrorRunnable(audioEvents, new Exception(), 0).run();
        new ErrorRunnable(audioEvents, new Exception(), 1).run();
        new ResultRunnable(audioEvents, new com.adsurge.adn.k.e(), 0).run();
        new ResultRunnable(audioEvents, new com.adsurge.adn.k.e(), 1).run();
        new TaskResultRunnable(audioEvents, new com.adsurge.adn.m.f.a_2(), 0).run();
        new TaskResultRunnable(audioEvents, new com.adsurge.adn.m.f.a_2(), 1).run();
        assertEquals(Arrays.asList("d:error", "c:error", "d:counters", "c:counters", "c:config", "d:config"), calls);
    }

    @Test
    public void extractorFactoryOfEachKind() {
        // Kind 0 gives an array starting with com.adsurge.adn.F.d, kind 9 one starting with
        // com.adsurge.adn.T.a_2, and kind 10 an empty array.
        assertTrue(new AdapterSourceFactory(0).a()[0] instanceof com.adsurge.adn.F.d);
        assertTrue(new AdapterSourceFactory(9).a()[0] instanceof com.adsurge.adn.T.a_2);
        assertEquals(0, new AdapterSourceFactory(10).a().length);
    }

    @Test
    public void namedComponentsGetAWrappedFactory() {
        // The unnamed spec has a null name and a plain String as its factory; the named spec has
        // the name "fire-iid", one interface, instantiation 1 and a factory that returns "made".
        ComponentSpec unnamed = new ComponentSpec(null, Collections.emptySet(), Collections.emptySet(), 0, 0, "factory", Collections.emptySet());
        ComponentSpec named = new ComponentSpec("fire-iid", Collections.singleton("Iid"), Collections.emptySet(), 1, 0,
                (app.components.ComponentFactory) holder -> "made", Collections.emptySet());
        ComponentRegistrar registrar = () -> Arrays.asList(unnamed, named);

        // Specs without a name are returned as the same instance; named specs are replaced by a
        // new spec that keeps the name, interfaces and instantiation and whose factory still
        // yields "made".
        List components = new ConfigFactory(0).wrapComponents(registrar);

        assertSame(unnamed, components.get(0));
        ComponentSpec wrapped = (ComponentSpec) components.get(1);
        assertEquals("fire-iid", wrapped.name);
        assertEquals(named.interfaces, wrapped.interfaces);
        assertEquals(1, wrapped.instantiation);
        assertEquals("made", ((app.components.ComponentFactory) wrapped.factory).create(null));
    }

    @Test
    public void activeDefaultQueryAndCollectionKinds() {
        HashMap queries = new HashMap();
        // evaluate is false for an empty map, still false while the record stored under
        // QueryParams.i is inactive, and true once that record is active.
        assertFalse(new CollectionFactory(0).evaluate(queries));
        app.query.QueryRecord record = new app.query.QueryRecord();
        queries.put(QueryParams.i, record);
        assertFalse(new CollectionFactory(0).evaluate(queries));
        record.active = true;
        assertTrue(new CollectionFactory(0).evaluate(queries));
        // construct returns a LinkedHashSet for kind 4 and a ConcurrentHashMap for kind 0.
        assertTrue(new CollectionFactory(4).construct() instanceof LinkedHashSet);
        assertTrue(new CollectionFactory(0).construct() instanceof ConcurrentHashMap);
    }
}
