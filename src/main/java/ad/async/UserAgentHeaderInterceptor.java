/*
 * Request hook that sets a User-Agent header from a stored agent string on each outgoing request
 * builder, logging each time it does so.
 */
package ad.async;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class UserAgentHeaderInterceptor extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public dc.c call;
    public final String agent;

    public UserAgentHeaderInterceptor(String agent, Continuation continuation) {
        super(4, continuation);
        this.agent = agent;
    }

    @Override
    public final Object invoke(Object item, Object request, Object content, Object continuation) {
        bc.f scope = (bc.f) item;
        dc.c requestBuilder = (dc.c) request;
        Continuation completion = (Continuation) continuation;

        // Each invocation builds a fresh instance holding this request, so concurrent requests
        // never share the call field.
        UserAgentHeaderInterceptor interceptor = new UserAgentHeaderInterceptor(agent, completion);
        interceptor.call = requestBuilder;
        return interceptor.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        dc.c requestBuilder = this.call;
        UserAgentPlugin.logger.i("Adding User-Agent header: agent for " + requestBuilder.a_5);
        // The header goes onto field c of the request builder via g; the log line above prints the
        // literal word agent, not the value.
        requestBuilder.c.g("User-Agent", this.agent.toString());
        return Unit.INSTANCE;
    }
}
