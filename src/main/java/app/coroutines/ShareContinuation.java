/*
 * Saved state of a suspended AdConfig.emitFromChannel call, keeping the channel, its iterator, a
 * ready flag and the owning collector between suspensions.
 */
package app.coroutines;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareContinuation extends ContinuationImpl {
    public ChannelIterator subscriber;
    public ReceiveChannel channel;
    public boolean isReady;
    public Collector owner;
    public Object result;
    public int label;

    public ShareContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On re-entry every argument except this continuation is passed as null or false.
        return AdConfig.emitFromChannel(null, null, false, this);
    }
}
