// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen controller error notice (R8 c): 0 show failed, 1 load failed.
package io.bidmachine.rendering.ad.fullscreen;

public final class c implements Runnable {
    public final e controller;
    public final de.u_2 error;
    public final int kind;

    public c(e controller, de.u_2 error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.events.add((kind == 0 ? "showFailed: " : "loadFailed: ") + error);
    }
}
