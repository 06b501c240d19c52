/*
 * Saved state of a suspended ForwardingCollector.emit call, with the same fields as
 * FlowEmitContinuation; resuming stores param1 as the result and re-enters emit on target with a
 * null value.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {

    public Object element;
    public Object result;
    public final ForwardingCollector target;
    public ForwardingCollector owner;
    public int label;

    public SharedEmitContinuation(ForwardingCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
