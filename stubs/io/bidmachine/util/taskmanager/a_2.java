// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the task manager over an executor (R8 a_2); b cancels a task not yet run.
package io.bidmachine.util.taskmanager;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class a_2 implements c {
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    @Override
    public void execute(Runnable task) { executor.execute(task); }

    public void b(Runnable task, boolean interrupt) { executor.remove(task); }
}
