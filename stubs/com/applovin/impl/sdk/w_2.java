// Stand-in for an R8-merged AppLovin/BidMachine internal task (ad SDK, not rebuilt): the session pause (3) or
// resume (2) signal of the BidMachine lifecycle variant, which has no session here, so it does nothing.
package com.applovin.impl.sdk;

public final class w_2 implements Runnable {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
