// Stand-in for Firestore's AsyncQueue executor (Firebase Firestore is not served): runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

/**
 * Runs each task inline on the caller, where Firestore's queue runs tasks on its own worker
 * thread.
 */
public class QueueExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
