/*
 * Checks two kinds of work. LogWriteTask routes a log line through Dispatcher and Flow into a
 * FileLogWriter. ReportEnqueueCallback serves several roles: a task continuation that deletes an
 * enqueued report file, a window-insets listener, a component factory and a set of throw helpers.
 * The FileLogWriter lambda appends each write to written, so the log tests assert on that list.
 * Every test builds its own Dispatcher, Flow or callback, so no state passes between tests.
 */
package app.scheduler;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.crashlytics.ComponentHolder;
import app.logs.FileLogWriter;
import app.platform.LibraryVersion;
import app.platform.VersionPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import components.Component;
import components.ComponentContainer;
import components.DependencyEntry;
import components.Key;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Crashlytics log writing and report enqueueing, and ReportEnqueueCallback's insets listener. */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsTasksTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> written = new ArrayList<>();
    /**
     * Each write becomes one string of timestamp, space and message, so 42 and "user tapped" give
     * "42 user tapped".
     */
    private final FileLogWriter store = (timestamp, message) -> written.add(timestamp + " " + message);

    @Test
    public void logLineIsWrittenOnTheBackgroundWorker() throws InterruptedException {
        ExecutorService background = Executors.newSingleThreadExecutor();
        Dispatcher core = new Dispatcher(new Dispatcher.Workers(background), new Flow(new Flow.LogStore(store)));

        // With last argument 0 the write goes to the worker, so nothing is checked until the
        // single-thread executor has drained and terminated.
        new LogWriteTask(core, 42L, "user tapped", 0).run();
        background.shutdown();
        assertTrue(background.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("42 user tapped"), written);
    }

    @Test
    public void logLineIsDroppedWhileAnExceptionIsHandled() {
        Flow controller = new Flow(new Flow.LogStore(store));
        controller.session = new Session();
        controller.session.active.set(true);
        // With last argument 1 and no Workers, the write happens on the calling thread, and the
        // active session makes the task drop the line.
        new LogWriteTask(new Dispatcher(null, controller), 1L, "late", 1).run();
        assertTrue(written.isEmpty());

        controller.session.active.set(false);
        new LogWriteTask(new Dispatcher(null, controller), 2L, "now", 1).run();
        assertEquals(List.of("2 now"), written);
    }

    @Test
    public void enqueuedReportFileIsDeleted() throws IOException {
        File report = folder.newFile("report");
        ReportEnqueueCallback callback = new ReportEnqueueCallback(0);

        // A successful task carrying a QueuedReport yields true and removes the report's file from
        // disk.
        assertEquals(true, callback.then(Tasks.forResult(new QueuedReport("s1", report))));
        assertFalse(report.exists());
        // A report that could not be enqueued keeps its file.
        assertEquals(false, callback.then(Tasks.forException(new IOException("offline"))));
    }

    @Test
    public void insetsBecomeViewPadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        WindowInsetsCompat insets = new WindowInsetsCompat(new Insets(1, 2, 3, 4));

        // Insets 1, 2, 3, 4 map to left, top, right and bottom padding in that order, and the
        // listener returns the CONSUMED instance.
        assertSame(WindowInsetsCompat.CONSUMED, new ReportEnqueueCallback(0).onApplyWindowInsets(view, insets));
        assertEquals(List.of(1, 2, 3, 4), List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
    }

    @Test
    public void versionPublisherIsMadeFromTheDeclaredLibraryVersions() {
        Set<Object> versions = Set.of(new LibraryVersion("fire-core", "21.0.0"));
        // Only getSet for the LibraryVersion key gives an answer and every other lookup returns
        // null, so the factory has to read the versions through getSet.
        ComponentContainer all = new ComponentContainer() {
            public Object getDependency(Class type) { return null; }
            public Object getDependencyForKey(Key key) { return null; }
            public com.google.firebase.inject.Provider getProvider(Class type) { return null; }
            public com.google.firebase.inject.Provider getProviderForKey(Key key) { return null; }
            public com.google.firebase.inject.Deferred getDeferred(Class type) { return null; }
            public com.google.firebase.inject.Deferred getDeferredForKey(Key key) { return null; }
            public Set getSet(Key key) { return key.equals(Key.of(LibraryVersion.class)) ? versions : null; }
            public com.google.firebase.inject.Provider getSetProvider(Key key) { return null; }
        };
        ComponentHolder container = new ComponentHolder(new Component(Set.of(new DependencyEntry(Key.of(LibraryVersion.class), 0, 2)), Set.of()), all);

        VersionPublisher publisher = (VersionPublisher) new ReportEnqueueCallback(0).create(container);
        // The publisher holds the same set instance the container returned, together with the
        // process-wide registrar singleton.
        assertSame(versions, publisher.versions);
        assertSame(GlobalLibraryVersionRegistrar.getInstance(), publisher.registrar);
    }

    @Test
    public void throwHelpersKeepTheirMessageOrderAndTheExceptionThrown() {
        try {
            // The message is the third argument, then the first, then the second: "state: " + "a"
            // + 1 gives "state: a1".
            ReportEnqueueCallback.throwIllegalStateWithMessage("a", 1, "state: ");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("state: a1", e.getMessage());
        }
        try {
            // The pattern is filled from the argument array, so "x=%d" with 3 gives "x=3".
            ReportEnqueueCallback.throwFormattedIllegalArgument("x=%d", new Object[]{3});
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("x=3", e.getMessage());
        }
        try {
            ReportEnqueueCallback.throwFyberPlayerError("bad stream");
            fail();
        } catch (Exception e) {
            // The checked player error passes through unchanged.
            assertTrue(e instanceof com.fyber.inneractive.sdk.player.exoplayer2.r_2);
            assertEquals("bad stream", e.getMessage());
        }
    }
}
