/*
 * Saved state of a suspended ForwardingCollector.emit call, keeping the element and owning
 * collector across the suspension; resuming stores the result and re-enters emit on target with a
 * null value and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object element;
    public final ForwardingCollector target;
    public Object result;
    public ForwardingCollector owner;
    public int label;
    public FlowEmitContinuation(ForwardingCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
