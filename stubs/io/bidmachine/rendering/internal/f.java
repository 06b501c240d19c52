// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its coroutine contexts (R8 f): c() the UI one, d() the
// worker one.
package io.bidmachine.rendering.internal;

import kotlin.coroutines.CoroutineContext;

public interface f {
    CoroutineContext c();

    CoroutineContext d();

    /** The default context. */
    default CoroutineContext a() { return d(); }
}
