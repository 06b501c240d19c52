// Stand-in for WorkManager (Google Maven only): WorkerWrapper; r is its result future.
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;

public class WorkerWrapper {
    public final SettableFuture<Object> r = new SettableFuture<>();
}
