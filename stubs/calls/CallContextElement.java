// Stand-in for a renamed Ktor client internal (KtorCallContextElement): carries the call context.
package calls;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CallContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CallContextElement> KEY = new CoroutineContext.Key<CallContextElement>() {
    };

    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        super(KEY);
        this.callContext = callContext;
    }
}
