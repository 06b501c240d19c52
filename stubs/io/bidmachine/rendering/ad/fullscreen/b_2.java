// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen controller notice (R8 b_2): the ad's state changed.
package io.bidmachine.rendering.ad.fullscreen;

public final class b_2 implements Runnable {
    public final e controller;

    public b_2(e controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.events.add("stateChanged");
    }
}
