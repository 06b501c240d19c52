/*
 * Holds the suspended state of NodeFactory.saveCall: on resume it records the result, sets label's
 * top bit and calls saveCall again with itself, passing null first.
 */
package app.http.pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.nodes.NodeFactory;

public final class SuspendContinuation extends ContinuationImpl {
    public ClientCall call;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NodeFactory.saveCall(null, this);
    }
}
