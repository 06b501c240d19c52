// Stand-in for an R8-renamed Guava-style future (Firebase executors' DelegatingScheduledFuture); hands on to Guava's AbstractFuture.
package app.executor;

import com.google.common.util.concurrent.AbstractFuture;

public class TaskFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
