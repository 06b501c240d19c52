// Stand-in for an R8-renamed Guava type (served): a future that exposes its failure without get (Guava's InternalFutureFailureAccess, made public here).
package com.google.common.util.concurrent;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

public abstract class t_2 extends InternalFutureFailureAccess {
    @Override
    public abstract Throwable tryInternalFastPathGetFailure();
}
