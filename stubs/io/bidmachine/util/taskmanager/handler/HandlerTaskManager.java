// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): HandlerTaskManager, runs tasks on its Handler.
package io.bidmachine.util.taskmanager.handler;

import android.os.Handler;

public class HandlerTaskManager {
    public final Handler handler;

    public HandlerTaskManager(Handler handler) {
        this.handler = handler;
    }

    public void schedule(long delayMs, Runnable task) {
        handler.postDelayed(task, delayMs);
    }

    public void cancel(Runnable task, boolean interrupt) {
        handler.removeCallbacks(task);
    }
}
