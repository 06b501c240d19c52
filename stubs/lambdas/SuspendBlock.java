// Stand-in for an R8-merged suspend lambda (Ktor client): kind 29 runs the engine's execute on the request.
package lambdas;

import engines.Engine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import requests.RequestData;

public final class SuspendBlock implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;

    public SuspendBlock(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((Engine) first).execute((RequestData) second, (Continuation<Object>) continuation);
    }
}
