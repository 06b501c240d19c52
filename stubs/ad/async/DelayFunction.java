// Stand-in for Ktor HttpRequestRetry's default delay: the suspend reference to kotlinx.coroutines.delay(millis).
package ad.async;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class DelayFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public long millis;
    public int label;

    public DelayFunction(int arity, Continuation completion) { super(arity, completion); }

    @Override
    public Continuation create(Object value, Continuation completion) {
        DelayFunction delay = new DelayFunction(2, completion);
        delay.millis = ((Number) value).longValue();
        return delay;
    }

    @Override
    public Object invoke(Object millis, Object completion) {
        return ((DelayFunction) create(millis, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object suspended = DelayKt.delay(millis, this);
            if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return suspended;
        }
        return Unit.INSTANCE;
    }
}
