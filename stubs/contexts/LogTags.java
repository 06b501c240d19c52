// Stand-in for an R8-renamed kotlin stdlib constant: DEFAULT = EmptyCoroutineContext.
package contexts;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogTags {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
