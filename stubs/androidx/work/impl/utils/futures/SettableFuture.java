// Stand-in for WorkManager's SettableFuture (Google Maven only, not served); hands on to Guava's AbstractFuture (j = setFuture).
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Unlike WorkManager's SettableFuture, there is no public setException, so callers outside cannot
 * fail it.
 */
public final class SettableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    public boolean j(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
