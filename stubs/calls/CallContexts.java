// Stand-in for a renamed Ktor client internal: the call coroutine's name element.
package calls;

import kotlinx.coroutines.CoroutineName;

public final class CallContexts {
    public static final CoroutineName callCoroutine = new CoroutineName("call-context");

    private CallContexts() {
    }
}
