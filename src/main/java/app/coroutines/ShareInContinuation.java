/*
 * Saved state of a suspended AdConfig.catchErrors call, holding a Throwable between suspensions;
 * when resumed it re-enters catchErrors with three null arguments and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareInContinuation extends ContinuationImpl {
    public Throwable error;
    public Object result;
    public int label;

    public ShareInContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return AdConfig.catchErrors(null, null, null, this);
    }
}
