// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the runnable that reports an init result to the SDK (kind 0 success, otherwise failure).
package io.bidmachine;

import app.paidevent.PaidEventHandler;

public final class InitCallbackRunnable implements Runnable {
    public final PaidEventHandler handler;
    public final int kind;

    public InitCallbackRunnable(PaidEventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SdkCore) handler.owner).initResult = kind == 0;
    }
}
