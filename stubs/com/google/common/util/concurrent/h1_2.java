// Stand-in for an R8-renamed Guava TrustedListenableFutureTask (Guava is served; this name is not): a future over one callable.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public class h1_2 extends AbstractFuture implements Runnable {
    public final Callable callable;

    public h1_2(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) return;
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
