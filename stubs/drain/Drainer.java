// Stand-in for kotlinx-coroutines' LimitedDispatcher (internal in the served library): a dispatcher view that runs at most `parallelism` WorkItem(5) workers on `dispatcher` at once.
package drain;

import app.work.WorkItem;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Drainer extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<Drainer> RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(Drainer.class, "runningWorkers");
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final Object lock = new Object();
    public volatile int runningWorkers;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Drainer(CoroutineDispatcher dispatcher, int parallelism) { this.dispatcher = dispatcher; this.parallelism = parallelism; }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (runningWorkers >= parallelism) return;
        synchronized (lock) {
            if (runningWorkers >= parallelism) return;
            RUNNING_WORKERS.incrementAndGet(this);
        }
        Runnable task = nextTask();
        if (task == null) return;
        DrainHelper.dispatch(dispatcher, this, new WorkItem(5, this, task));
    }

    /** The next queued task, or null after giving up this worker's slot when the queue is empty. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) return task;
            synchronized (lock) {
                RUNNING_WORKERS.decrementAndGet(this);
                if (queue.isEmpty()) return null;
                RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }
}
