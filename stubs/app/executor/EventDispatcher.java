// Stand-in for BidMachine's event dispatcher thread (ad SDK, not rebuilt; v0.A, which TaskRunner calls EventDispatcher): a handler thread that runs what is posted.
package app.executor;

import android.os.Handler;
import android.os.HandlerThread;

public class EventDispatcher {
    public Object handler;
    private HandlerThread thread;
    private Handler looperHandler;

    public synchronized void start() {
        if (thread == null) {
            thread = new HandlerThread("BidMachineEvents");
            thread.start();
            looperHandler = new Handler(thread.getLooper());
        }
    }

    /** Runs the runnable on the dispatcher thread once it is started, else at once. */
    public synchronized void post(Runnable runnable) {
        if (looperHandler != null) {
            looperHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
