/*
 * Carries receive's suspended state between resumptions: invokeSuspend stores the resumed value,
 * sets the top bit of label, and re-enters receive with itself as the continuation.
 */
package app.http.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.reflect.TypeInfo;

// Continuation state for ClientCall.receive.
public final class ReceiveContinuation extends ContinuationImpl {
    public int label;
    public Object state;
    public final ClientCall owner;
    public TypeInfo result;

    public ReceiveContinuation(ClientCall owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(null, this);
    }
}
