// Stand-in for an R8-merged class filed under ExoPlayer (v_2); here BidMachine's SDK-event log text.
package com.google.android.exoplayer2;

import io.bidmachine.utils.lazy.b_2;

public final class v_2 implements b_2 {
    public final int action;
    public final int kind;

    public v_2(int action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "Send SDK event " + action;
    }
}
