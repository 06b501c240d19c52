// Stand-in for an R8-renamed kotlin stdlib class (SynchronizedLazyImpl); hands on to kotlin.LazyKt.lazy.
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazy {
    private final kotlin.Lazy<Object> delegate;

    public Lazy(Function0<Object> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return delegate.getValue();
    }
}
