// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its coroutine scope (R8 h); a_5 = the IO scope.
package io.bidmachine.internal;

import app.scope.TaskScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class h {
    public static final TaskScope a_5 = new TaskScope() {
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    };
}
