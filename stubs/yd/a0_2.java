// Stand-in for an R8-renamed kotlinx-coroutines class (CoroutineExceptionHandler); b hands on to its Key.
package yd;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class a0_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> b = CoroutineExceptionHandler.Key;
}
