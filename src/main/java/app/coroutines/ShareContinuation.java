package app.coroutines;

import app.channels.ChannelCursor;
import app.channels.ChannelHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the subscriber cursor, channel handle and ready flag across suspensions of
 * emitFromChannel.
 */
public final class ShareContinuation extends ContinuationImpl {
    public ChannelCursor subscriber;
    public ChannelHandle lock;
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
        // The sign bit in label marks a resume; the arguments stay null and state comes from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return AdConfig.emitFromChannel(null, null, false, this);
    }
}
