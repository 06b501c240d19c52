/*
 * Coroutine exception handler that ignores every exception it receives. The kind field records
 * which constructor built it: 1 for a caller-supplied key, 0 for the loader constructor, which
 * registers under CoroutineExceptionHandler.Key and does not store the loader.
 */
package app.image;

import app.image.RealImageLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
        kind = 1;
    }

    public CoroutineErrorHandler(RealImageLoader loader) {
        super(CoroutineExceptionHandler.Key);
        kind = 0;
    }

    /**
     * Both helpers are empty, and handleException calls neither one.
     */
    private final void handleForKey(CoroutineContext context, Throwable th) {
    }

    private final void handleForLoader(CoroutineContext context, Throwable th) {
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(kotlin.coroutines.CoroutineContext context, final Throwable th) {
        // Exceptions are ignored for both kinds.
        int kind = this.kind;
    }
}
