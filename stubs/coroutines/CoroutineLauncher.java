// Stand-in for an R8-renamed kotlinx-coroutines function (launch$default) with untyped parameters; hands on to yd.e0.G.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    /** mask bit 1 = default context, bit 2 = default start. */
    public static Job launch(Object scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return yd.e0.G((CoroutineScope) scope, context, start, (Function2) block, mask);
    }
}
