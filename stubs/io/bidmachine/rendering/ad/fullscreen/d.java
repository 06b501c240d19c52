// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen controller notice with data (R8 d): 0 a render event, 1 a render result.
package io.bidmachine.rendering.ad.fullscreen;

public final class d implements Runnable {
    public final int kind;
    public final e controller;
    public final Object data;

    public d(int kind, e controller, Object data) {
        this.kind = kind;
        this.controller = controller;
        this.data = data;
    }

    @Override
    public void run() {
        controller.events.add((kind == 0 ? "event: " : "result: ") + data);
    }
}
