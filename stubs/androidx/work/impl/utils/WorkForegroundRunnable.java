// Stand-in for WorkManager (Google Maven only): WorkForegroundRunnable; b its future, e its worker.
package androidx.work.impl.utils;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Has no run method, unlike WorkManager's WorkForegroundRunnable, which implements Runnable.
 */
public class WorkForegroundRunnable {
    /** The worker whose foreground info is asked for. */
    public interface Worker {
        com.google.common.util.concurrent.ListenableFuture<Object> getForegroundInfoAsync();
    }

    public final SettableFuture<Object> b = new SettableFuture<>();
    public Worker e;
}
