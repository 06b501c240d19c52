// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the one-time launch task (R8 a0_2); it has no launch work to do here.
package io.bidmachine;

import android.content.Context;

public final class a0_2 implements Runnable {
    public final int kind;
    public final Context context;
    public final b0 state;

    public a0_2(int kind, Context context, b0 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
