/*
 * Creates threads from the JDK default factory, wrapping each task in a kind-0 TaskRunner that
 * applies this factory's priority and optional StrictMode policy inside the new thread before the
 * task runs.
 */
package app.executor;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class PriorityThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadIndex = new AtomicLong();

    public PriorityThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(new TaskRunner(0, this, runnable));
        // The atomic counter keeps names unique across concurrent callers, and numbering starts at
        // #0.
        newThread.setName(namePrefix + " Thread #" + this.threadIndex.getAndIncrement());
        return newThread;
    }
}
