// Stand-in for Cloud Firestore (not served): AsyncQueue, holding its delayed tasks in b. It runs no worker thread
// of its own, so d() (the current-thread check) accepts any thread.
package com.google.firebase.firestore.util;

import java.util.ArrayList;

public class AsyncQueue {
    public final ArrayList<Object> b = new ArrayList<>();
    /** The queue's executor; it runs each task on the calling thread. */
    public final executors.QueueExecutor a = new executors.QueueExecutor();

    /** enqueueAndForget. */
    public void a(Runnable task) {
        a.execute(task);
    }

    public void d() {
    }

    /** Queues task to run after delayMs as a delayed task (Multiplexer kind 2) kept in b; with no worker thread here it runs only when a caller runs it. */
    public Object enqueueAfterDelay(app.timer.TimerKind timer, long delayMs, Runnable task) {
        app.support.Multiplexer delayed = new app.support.Multiplexer(this, task);
        b.add(delayed);
        return delayed;
    }

    /** enqueueAfterDelay. */
    public timers.DelayedTask b(scheduling.TimerType timerType, long delayMs, Runnable task) {
        // Only builds the task here; nothing schedules or runs it.
        return new timers.DelayedTask(timerType, delayMs, task);
    }
}
