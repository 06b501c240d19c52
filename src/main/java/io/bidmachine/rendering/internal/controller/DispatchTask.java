/*
 * Wraps one deferred call as a Runnable, where the type code picks which callback the target
 * receives and the argument is passed to it.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.iab.utils.IabResult;
import io.bidmachine.rendering.internal.MessageReceiver;
import io.bidmachine.rendering.internal.RenderCallback;
import io.bidmachine.rendering.internal.adform.AdformHandler;

public final class DispatchTask implements Runnable {
    public final Object argument;
    public final Object target;
    public final int type;

    public DispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Type 0 casts the target to AdformHandler and the argument to IabResult. Any other type
        // goes to MessageReceiver with a String, so a mismatched pair throws ClassCastException
        // when run.
        switch (this.type) {
            case 0:
                ((AdformHandler) this.target).onResult((IabResult) this.argument);
                return;
            default:
                ((MessageReceiver) this.target).onMessage((String) this.argument);
                return;
        }
    }
}
