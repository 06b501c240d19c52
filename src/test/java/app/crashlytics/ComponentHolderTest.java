/*
 * Covers six roles that ComponentHolder takes depending on the constructor used. They are a
 * crash-report file store, a previous-crash check through CrashReporter, a restricted dependency
 * container, an auction callback, a connectivity attempt timer, and an uploader factory. Each test
 * builds one role from small hand-written collaborators and checks effects on disk, the tertiary
 * and quaternary fields, or calls recorded by the collaborators. Robolectric supplies the
 * application context and its files directory.
 */
package app.crashlytics;

import android.content.Context;
import app.dispatch.AuthCredentials;
import app.dispatch.TaskCallable;
import channels.GrpcCall;
import com.google.firebase.firestore.util.AsyncQueue;
import connectivity.ChannelState;
import rpc.RpcChannel;
import timers.DelayedTask;
import components.Component;
import components.ComponentContainer;
import components.DependencyEntry;
import components.Key;
import crash.CrashController;
import crash.CrashReporter;
import events.Publisher;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.NetworkAdUnitManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** ComponentHolder's roles: Crashlytics file store and crash marker, Firebase restricted container, BidMachine auction callback. */
@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fileStoreLaysOutItsDirectoriesUnderTheAppId() throws Exception {
        // Constructing the store creates the root and all four subdirectories at once, before any
        // file is requested.
        ComponentHolder files = new ComponentHolder(context);
        File root = new File(context.getFilesDir(), ".crashlytics.v3/" + context.getPackageName());
        assertEquals(root, files.tertiary);
        for (String name : new String[]{"open-sessions", "reports", "priority-reports", "native-reports"}) {
            assertTrue(name, new File(root, name).isDirectory());
        }
        // getOrCreateFile creates the parent directory for the session but not the file itself.
        File made = files.getOrCreateFile("s1", "keys.meta");
        assertTrue(made.getParentFile().isDirectory());
        assertFalse(made.exists());
        // A plain file in a directory's place is replaced by the directory.
        File blocked = new File(root, "blocked");
        // createNewFile returns true only when nothing was there, which proves the path starts out
        // as a plain file.
        assertTrue(blocked.createNewFile());
        ComponentHolder.ensureDirectory(blocked);
        assertTrue(blocked.isDirectory());
    }

    @Test
    public void previousCrashIsFoundByItsMarkerOnceOrByNativeCrashData() throws Exception {
        ComponentHolder files = new ComponentHolder(context);
        io.bidmachine.media3.exoplayer.b0 marker = new io.bidmachine.media3.exoplayer.b0(0);
        marker.d_3 = files;
        marker.c_3 = "crash_marker";
        SessionStore sessions = new SessionStore();
        boolean[] nativeCrash = {false};
        // The check reads nativeCrash through the supplier each time, so flipping it later changes
        // the next result.
        CrashReporter core = new CrashReporter(new CrashController(marker, new CrashController.SessionHolder(sessions), () -> nativeCrash[0]));
        TaskCallable check = new TaskCallable(core, 7);
        // The check touches the disk, so it runs off the main thread.
        ExecutorService background = Executors.newSingleThreadExecutor();

        // With the marker present, the first check is true and deletes the marker, so the second
        // check finds nothing and returns false.
        assertTrue(new File((File) files.tertiary, "crash_marker").createNewFile());
        assertEquals(true, background.submit(check).get());
        assertFalse(new File((File) files.tertiary, "crash_marker").exists());
        assertEquals(false, background.submit(check).get());

        // With a session recorded and the native-crash supplier returning true, a previous crash
        // is reported even though no marker exists.
        sessions.ids.add("s1");
        nativeCrash[0] = true;
        assertEquals(true, background.submit(check).get());
        background.shutdown();
        // Robolectric runs the test body on the main looper thread, so a direct call to the check
        // throws.
        try {
            check.call();
            fail();
        } catch (IllegalStateException expected) {
            // not on the main thread
        }
    }

    @Test
    public void restrictedContainerGivesOnlyDeclaredDependencies() {
        List<Object> published = new ArrayList<>();
        // Answers every request with a recognisable value, and a Publisher request gets a
        // publisher that appends to published.
        ComponentContainer all = new ComponentContainer() {
            public Object getDependency(Class type) { return type == Publisher.class ? (Publisher) published::add : "value of " + type.getSimpleName(); }
            public Object getDependencyForKey(Key key) { return "value of " + key; }
            public com.google.firebase.inject.Provider getProvider(Class type) { return null; }
            public com.google.firebase.inject.Provider getProviderForKey(Key key) { return () -> "provided " + key; }
            public com.google.firebase.inject.Deferred getDeferred(Class type) { return null; }
            public com.google.firebase.inject.Deferred getDeferredForKey(Key key) { return null; }
            public Set getSet(Key key) { return Set.of("a", "b"); }
            public com.google.firebase.inject.Provider getSetProvider(Key key) { return null; }
        };
        // String, Integer and Long are declared with third numbers 0, 1 and 2, and the assertions
        // below pair these with direct value, provider and set access. String is also the declared
        // published event type.
        Component component = new Component(Set.of(
                new DependencyEntry(Key.of(String.class), 0, 0),
                new DependencyEntry(Key.of(Integer.class), 1, 1),
                new DependencyEntry(Key.of(Long.class), 0, 2)), Set.of(String.class));
        ComponentHolder restricted = new ComponentHolder(component, all);

        assertEquals("value of String", restricted.getDependency(String.class));
        // Double is undeclared, so the restricted view returns null instead of the underlying
        // value.
        assertNull(restricted.getDependency(Double.class));
        assertEquals("provided java.lang.Integer", restricted.getProvider(Integer.class).get());
        // String is declared for direct access only, so a provider request for it yields null.
        assertNull(restricted.getProvider(String.class));
        assertEquals(Set.of("a", "b"), restricted.getSet(Key.of(Long.class)));
        assertNull(restricted.getSet(Key.of(String.class)));

        // It publishes String events, so it may ask for a publisher, which refuses anything else.
        Publisher publisher = (Publisher) restricted.getDependency(Publisher.class);
        publisher.publish("event");
        assertEquals(List.of("event"), published);
        try {
            // An Integer event is refused with IllegalArgumentException before it reaches the
            // underlying publisher, so the list still holds only the earlier event.
            publisher.publish(1);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(List.of("event"), published);
        }
    }

    @Test
    public void auctionOutcomeReachesTheRequestOnlyOnce() {
        AdRequest request = new AdRequest();
        NetworkAdUnitManager units = new NetworkAdUnitManager();
        ComponentHolder callback = new ComponentHolder("r1", "https://auction.test", new AdRequestParameters(), units,
                new io.bidmachine.e("https://auction.test", "t1", request));
        io.bidmachine.utils.a_2 error = io.bidmachine.utils.a_2.c("timeout");

        // An error sets the request's error and the failed tracking id t1. The later cancel leaves
        // canceled false because an outcome was already delivered, while units records the three
        // notices listed.
        callback.d(error);
        assertSame(error, request.error);
        assertEquals("t1", request.failedTrackingId);
        callback.onCanceled();
        assertFalse(request.canceled);
        assertEquals(List.of("no result", "clear", "clear"), units.notices);
    }

    @Test
    public void connectingChannelArmsTheAttemptTimerAndTheNextChangeClearsIt() {
        ComponentHolder provider = new ComponentHolder(new AsyncQueue(), context,
                new com.google.android.exoplayer2.video.spherical.a_2("db"), new AuthCredentials());
        ChannelState[] state = {ChannelState.CONNECTING};
        // gRPC's part: a channel that reports its state and calls back on a change.
        RpcChannel channel = new RpcChannel("firestore.googleapis.com") {
            @Override
            public ChannelState getState() {
                return state[0];
            }
        };

        // Because the channel is CONNECTING, the provider arms an attempt timer, stored in
        // quaternary, and registers one state callback.
        provider.onConnectivityChanged(new GrpcCall(channel));
        DelayedTask timer = (DelayedTask) provider.quaternary;
        assertNotNull(timer);
        assertEquals(1, channel.stateCallbacks.size());

        // On the change to READY the callback cancels the timer, clears quaternary and registers a
        // fresh callback, which brings the count to two.
        state[0] = ChannelState.READY;
        channel.stateCallbacks.get(0).run();
        assertTrue(timer.isCancelled());
        assertNull(provider.quaternary);
        assertEquals(2, channel.stateCallbacks.size());
    }

    @Test
    public void sevenSourcesOfAnotherKindBuildAnUploader() {
        seltanex.coroutines.PictureStoreManager scheduler = new seltanex.coroutines.PictureStoreManager(0);
        // Every source is a lambda. The context and the scheduler fill slots 0 and 3, and the
        // other sources supply null.
        injection.InstanceSource appContext = () -> context, schedulerSource = () -> scheduler, none = () -> null;
        // Seven sources plus a trailing 0 select the uploader role. get() builds an Uploader whose
        // parts hold the sources' values at their argument positions.
        uploads.Uploader uploader = (uploads.Uploader) new ComponentHolder(appContext, none, none, schedulerSource, none, none, none, 0).get();
        assertSame(context, uploader.parts[0]);
        assertSame(scheduler, uploader.parts[3]);
    }
}
