// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the init notification posted to its dispatcher (R8 r1); nothing listens here.
package io.bidmachine;

public final class r1 implements Runnable {
    public final Object handler;
    public final int kind;

    public r1(app.handler.PaidEventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
