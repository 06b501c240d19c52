// Stand-in for Guava's SequentialExecutor (package-private in the served Guava) under the project's name: runs tasks one at a time, in order, on a backing executor through the WorkItem(executor, 6) worker.
package app.executor;

import app.work.WorkItem;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;
    /** 1 idle, 2 queuing, 3 queued, 4 running. */
    public int state = 1;
    public long runCount;
    private final WorkItem worker = new WorkItem(this, 6);

    public SerialExecutor(Executor executor) { this.executor = executor; }

    @Override
    public void execute(Runnable task) {
        long oldRunCount;
        synchronized (queue) {
            if (state == 4 || state == 3) { queue.add(task); return; }
            oldRunCount = runCount;
            queue.add(task);
            state = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(task);
                if (!(t instanceof RejectedExecutionException) || removed) throw t;
            }
            return;
        }
        synchronized (queue) {
            if (runCount == oldRunCount && state == 2) state = 3;
        }
    }
}
