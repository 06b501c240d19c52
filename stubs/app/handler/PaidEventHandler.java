// Stand-in for an R8-merged Firebase executors piece (app.handler.PaidEventHandler): the completer of a scheduled callable; future = what it completes.
package app.handler;

import app.executor.TaskFuture;

public class PaidEventHandler {
    public final TaskFuture future;

    public PaidEventHandler(TaskFuture future) {
        this.future = future;
    }
}
