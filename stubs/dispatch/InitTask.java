// Stand-in for an R8-renamed BidMachine class (dispatch.InitTask): the init request in flight, posting to its handler.
package dispatch;

import android.os.Handler;

public class InitTask {
    public final Object context;
    public final Object listener;
    public final Handler handler;
    public volatile boolean finished;

    public InitTask(Object context, Object listener, Handler handler) {
        this.context = context;
        this.listener = listener;
        this.handler = handler;
    }

    public void finish() {
        finished = true;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
