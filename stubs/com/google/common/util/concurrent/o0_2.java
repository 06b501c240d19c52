// Stand-in for an R8-renamed Guava helper (served): b = Futures.getDone-style uninterruptible get, handed on to Guava's Uninterruptibles.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class o0_2 {
    public static Object b(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
