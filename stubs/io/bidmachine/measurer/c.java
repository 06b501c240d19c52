// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a measurer task (R8 c); this stand-in measures nothing.
package io.bidmachine.measurer;

public class c implements Runnable {
    public final a_2 measurer;
    public final int kind;

    public c(a_2 measurer, int kind) {
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
