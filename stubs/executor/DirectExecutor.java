// Stand-in for an R8-renamed direct executor (firebase-common's DirectExecutor): runs each task on the calling thread.
package executor;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) { command.run(); }
}
