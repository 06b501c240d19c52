// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an SDK event's log text with its error (R8 o0_2).
package io.bidmachine;

import io.bidmachine.utils.lazy.b_2;

public final class o0_2 implements b_2 {
    public final int action;
    public final io.bidmachine.utils.a_2 reason;
    public final int kind;

    public o0_2(int action, io.bidmachine.utils.a_2 reason, int kind) {
        this.action = action;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "Send SDK event " + action + " with error - " + reason;
    }
}
