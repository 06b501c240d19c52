package app.image;

import app.image.RealImageLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import yd.a0_2;

/**
 * One class serves two kinds: 1 when built from a key, 0 when built from a loader.
 */
public final class CoroutineErrorHandler extends cd.a_2 implements CoroutineExceptionHandler {
    public final int kind;

    public CoroutineErrorHandler(cd.g key) {
        super(key);
        kind = 1;
    }

    /**
     * The loader argument is not kept; only the kind is recorded.
     */
    public CoroutineErrorHandler(RealImageLoader loader) {
        super(a0_2.b);
        kind = 0;
    }

    private final void handleForKey(cd.h context, Throwable th) {
    }

    private final void handleForLoader(cd.h context, Throwable th) {
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(kotlin.coroutines.CoroutineContext context, final Throwable th) {
        // Exceptions are ignored for both kinds.
        int kind = this.kind;
    }
}
