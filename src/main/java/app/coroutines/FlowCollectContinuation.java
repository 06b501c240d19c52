/*
 * Saved state of a suspended ValuesFlow.collect call, holding the iterator and collector between
 * suspensions; resuming re-enters collect on source with a null collector and this continuation.
 */
package app.coroutines;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final ValuesFlow source;
    public Collector collector;
    public int label;
    public Object result;
    public FlowCollectContinuation(ValuesFlow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the low label bits survive the resume.
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
