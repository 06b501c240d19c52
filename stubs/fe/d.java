// Stand-in for R8-renamed kotlinx.coroutines.Dispatchers: e = Dispatchers.IO.
package fe;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d {
    public static final CoroutineDispatcher e = Dispatchers.getIO();
}
