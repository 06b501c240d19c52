// Stand-in for Firestore's Executors (not served): the background executor.
package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    /**
     * This pool is unbounded; Firestore's background executor caps how many tasks run at once.
     */
    public static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();
}
