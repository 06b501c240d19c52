// Stand-in for HyprMX's coroutine-scope holder (R8-renamed; also spelled app.scan.ScanScope): a scope over the context it keeps.
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class ContextHolder implements CoroutineScope {
    public final Object context;

    public ContextHolder(CoroutineContext context) { this.context = context; }

    @Override
    public CoroutineContext getCoroutineContext() { return (CoroutineContext) context; }
}
