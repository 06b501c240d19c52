// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a view tick callback (R8 h).
package io.bidmachine.rendering.internal.view;

public interface h {
    void a();
}
