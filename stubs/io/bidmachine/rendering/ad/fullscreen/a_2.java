// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen controller notice (R8 a_2): 0 closed, 1 shown, 2 loaded, 3 expired.
package io.bidmachine.rendering.ad.fullscreen;

public final class a_2 implements Runnable {
    private static final String[] NAMES = {"closed", "shown", "loaded", "expired"};
    public final e controller;
    public final int kind;

    public a_2(e controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.events.add(NAMES[kind]);
    }
}
