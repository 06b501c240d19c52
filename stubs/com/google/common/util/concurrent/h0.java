// Stand-in for an R8-renamed Guava ExecutionSequencer.TaskNonReentrantExecutor (Guava is served; this name is not): its running state.
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public class h0 extends AtomicReference<g0_2> {
    // Read by callers only to start the class.
    public static int f;

    public h0() {
        super(g0_2.NOT_RUN);
    }
}
