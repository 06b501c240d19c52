/*
 * Writes a timestamped message to the current file log in two hops: a mode 0 task, run on whatever
 * thread executes it, submits a mode 1 copy to the owner's background executor, and that copy
 * performs the write.
 */
package app.scheduler;

import app.logs.FileLogWriter;

public final class LogWriteTask implements Runnable {
    public final int mode;
    public final Dispatcher owner;
    public final long time;
    public final String message;

    public LogWriteTask(Dispatcher owner, long time, String message, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.time = time;
        this.message = message;
    }

    @Override
    public final void run() {
        // Mode 0 only schedules. Mode 1 and any other value do the work.
        switch (this.mode) {
            case 0:
                Dispatcher dispatcher = this.owner;
                // Re-posts itself in mode 1 on the background executor
                dispatcher.executors.background.submit(new LogWriteTask(dispatcher, this.time, this.message, 1));
                return;
            default:
                // flow and its writer are read when the task runs, not when it was created, and
                // logStore.current must be a FileLogWriter.
                Flow flow = this.owner.flow;
                Session session = flow.session;
                // The entry is written only when no session exists or the session is inactive. An
                // active session drops it.
                if (session == null || !session.active.get()) {
                    ((FileLogWriter) flow.logStore.current).write(this.time, this.message);
                    return;
                }
                return;
        }
    }
}
