// Stand-in for an R8-renamed kotlin stdlib type (CoroutineContext.Key); hands on to it.
package cd;

import kotlin.coroutines.CoroutineContext;

public interface g<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
