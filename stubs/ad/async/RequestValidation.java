// Stand-in for Ktor's HttpCallValidator internals: the expectSuccess attribute key and the response check.
package ad.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RequestValidation {
    public static final String FLAG_KEY = "ExpectSuccessAttributeKey";

    /** Validates a response; this stand-in has no validators to run. */
    public static Object validate(Object client, Object response, Object request, Continuation completion) {
        return Unit.INSTANCE;
    }
}
