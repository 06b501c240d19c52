// Stand-in for kotlinx-coroutines' internal safeIsDispatchNeeded/safeDispatch; hands on to the served CoroutineDispatcher.
package drain;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DrainHelper {
    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) { return dispatcher.isDispatchNeeded(context); }
    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) { dispatcher.dispatch(context, block); }
}
