// Stand-in for WorkManager's ConstraintTrackingWorker (Google Maven only, not served): its lock, constraint flag and result future.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * A plain class here, not a ListenableWorker as in WorkManager, so it never runs.
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<Object> future = new SettableFuture<>();
}
