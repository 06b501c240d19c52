// Stand-in for a renamed Ktor client internal (HttpClientEngine): a scope that executes requests.
package engines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import requests.RequestData;

/**
 * Only execute here; Ktor's engine also has config, dispatcher and close.
 */
public interface Engine extends CoroutineScope {
    /** A suspend function: the response data, or COROUTINE_SUSPENDED. */
    Object execute(RequestData data, Continuation<Object> continuation);
}
