// Stand-in for an R8-renamed Guava SettableFuture (Guava is served; this name is not): setFuture made callable.
package com.google.common.util.concurrent;

public class e1_2 extends AbstractFuture {
    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
