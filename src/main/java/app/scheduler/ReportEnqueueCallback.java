/*
 * One class acts as several unrelated callbacks, and each caller reaches it through a different
 * interface. The only state is kind, fixed at construction, and it matters only to create, where
 * it picks which component factory result is returned. The task continuation logs the outcome of
 * enqueuing a report and deletes the report file when the task succeeded. The static helpers cast
 * an object to one platform type, or throw an exception whose message is built by concatenating
 * their arguments.
 */
package app.scheduler;

import app.components.ComponentFactory;
import components.Key;
import app.dispatch.ComponentSource;

import app.crashlytics.ComponentHolder;

import app.logging.Logger;
import app.platform.LibraryVersion;
import app.platform.VersionPublisher;

import android.app.usage.StorageStatsManager;
import android.media.AudioFocusRequest;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ReportEnqueueCallback implements Continuation, ComponentFactory, OnApplyWindowInsetsListener, com.adsurge.adn.d.j_2, Id3Decoder.FramePredicate, com.adsurge.adn.a.h, com.adsurge.adn.x.k_2.a_2.a_3 {
    /**
     * create maps kind 1, 2 and 3 to the registrar's c, b and a methods; any other value,
     * including 0, builds a VersionPublisher.
     */
    public final int kind;

    public ReportEnqueueCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is not stored, and kind becomes 0, so create takes its default branch.
     */
    public ReportEnqueueCallback(ComponentSource dispatch) {
        this.kind = 0;
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // Calling getClass on a null reference throws NullPointerException, so these calls fail
        // fast on a null view or null insets.
        view.getClass();
        Insets insets = compat.getInsets(135);
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED stops the same insets from also reaching child views after they
        // became this view's padding.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * The argument must be an ExecutorService, or the cast throws ClassCastException; shutdown
     * refuses new tasks but lets already submitted ones finish.
     */
    @Override
    public void a(Object o) {
        ((ExecutorService) o).shutdown();
    }

    @Override
    public Object create(ComponentHolder holder) {
        switch (this.kind) {
            case 1:
                return TransportRegistrar.c(holder);
            case 2:
                return TransportRegistrar.b(holder);
            case 3:
                return TransportRegistrar.a(holder);
            default:
                // Passes in the holder's whole set of LibraryVersion components together with the
                // global registrar instance.
                return new VersionPublisher(holder.getSet(Key.of(LibraryVersion.class)), GlobalLibraryVersionRegistrar.getInstance());
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    /**
     * The result is Boolean true whenever the task succeeded and false otherwise, and on failure
     * the task's exception is logged with the warning.
     */
    @Override
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            QueuedReport result = (QueuedReport) task.getResult();
            String s = "Crashlytics report successfully enqueued to DataTransport: " + result.id;
            Logger logger = Logger.DEFAULT;
            logger.debug(s);
            File file = result.file;
            // A failed delete only logs a warning and still leaves the result true.
            boolean delete = file.delete();
            enqueued = true;
            if (delete) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * A null argument passes through both casts, and any other wrong type throws
     * ClassCastException.
     */
    public static StorageStatsManager castStorageStatsManager(Object o) {
        return (StorageStatsManager) o;
    }

    public static AudioFocusRequest castAudioFocusRequest(Object o) {
        return (AudioFocusRequest) o;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message is prefix, then first, then second, with no separators.
     */
    public static void throwIllegalStateWithMessage(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        // For example, prefix "count=" and value 3 give the message "count=3".
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwFyberPlayerError(String message) {
        try {
            // The exception constructed here may be checked, so it is rethrown through
            // rethrowUnchecked without a throws clause.
            throw new com.fyber.inneractive.sdk.player.exoplayer2.r_2(message);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void throwIllegalArgument(String prefix, long first, Object second, int third, Object fourth) {
        // For example, "p", 5, "x", 2, null gives "p5x2null", because a null object is appended as
        // "null".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalStateFormatted(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        // A malformed format makes String.format throw its own IllegalFormatException, which is
        // also an IllegalArgumentException.
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateConcat(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    // Lets a checked exception pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets a caller write throw before the call.
        throw (T) thrown;
    }
}
