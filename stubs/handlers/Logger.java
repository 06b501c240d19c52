// Stand-in for an R8-renamed kotlinx-coroutines helper: handleException hands on to handleCoroutineException.
package handlers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class Logger {
    public static void handleException(CoroutineContext context, Throwable t) { CoroutineExceptionHandlerKt.handleCoroutineException(context, t); }
}
