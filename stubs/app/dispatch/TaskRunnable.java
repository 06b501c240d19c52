// Stand-in for a Firestore internal (a stream's timer task, not served); kind 1, the health check, sends nothing here.
package app.dispatch;

public class TaskRunnable implements Runnable {
    public final Object session;
    public final int kind;

    public TaskRunnable(Object session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
