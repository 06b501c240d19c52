// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the task scheduler (R8 a_2); b = its pending runnables.
package io.bidmachine.utils.task;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2 {
    public final Collection<Runnable> b = new ConcurrentLinkedQueue<>();
    /** Its executor. */
    public final java.util.concurrent.Executor a = java.util.concurrent.Executors.newSingleThreadExecutor();
}
