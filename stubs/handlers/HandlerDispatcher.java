// Stand-in for an R8-renamed kotlinx.coroutines.android HandlerContext: the dispatcher over an android Handler.
package handlers;

import android.os.Handler;

/**
 * Only holds the handler; kotlinx's HandlerContext also dispatches coroutines onto it.
 */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
