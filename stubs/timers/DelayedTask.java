// Stand-in for Firestore's AsyncQueue.DelayedTask (not served): a task run once after a delay unless cancelled.
package timers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "AsyncQueue timer");
        thread.setDaemon(true);
        return thread;
    });

    public final Object timerType;
    private final ScheduledFuture<?> future;

    public DelayedTask(Object timerType, long delayMs, Runnable task) {
        this.timerType = timerType;
        // Runs on one shared daemon timer thread here, not on Firestore's AsyncQueue thread.
        this.future = TIMER.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public void cancel() {
        future.cancel(false);
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }
}
