/*
 * Saved state of a suspended ChannelReader.read call, which re-enters read with itself when
 * resumed.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public final ChannelReader target;
    public Object result;
    public int label;

    public ChannelContinuation(ChannelReader target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set and the low bits stay, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return target.read(0, this);
    }
}
