// Stand-in for R8-renamed kotlinx.coroutines builders (JobKt / BuildersKt with the R8 default mask); hands on to kotlinx.coroutines.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineBuilders {
    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    // mask bit 1: default context, bit 2: default start.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return yd.e0.G(scope, context, start, block, mask);
    }
}
