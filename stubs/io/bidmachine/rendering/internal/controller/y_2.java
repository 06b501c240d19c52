// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the element-action runnable (R8 y_2): 0 clicks an ad element, 1 starts an element with its group.
package io.bidmachine.rendering.internal.controller;

public class y_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public y_2(int kind, Object target, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }

    @Override
    public void run() {
        if (kind == 1) ((io.bidmachine.rendering.internal.s_2) target).a((String) arg);
        else ((io.bidmachine.rendering.internal.adform.a_2) target).simulateClick((io.bidmachine.iab.utils.i_2) arg);
    }
}
