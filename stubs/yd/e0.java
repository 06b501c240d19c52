// Stand-in for an R8-renamed kotlinx-coroutines class (BuildersKt); hands on to kotlinx.coroutines.BuildersKt.
package yd;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class e0 {
    /** launch(scope, context, start, block); mask bit 1 = default context, bit 2 = default start (R8's launch$default). */
    public static Job G(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }
    /** Job(): a new job with no parent. */
    public static kotlinx.coroutines.CompletableJob e() { return kotlinx.coroutines.JobKt.Job((Job) null); }
}
