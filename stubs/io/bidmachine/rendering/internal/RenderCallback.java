// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RenderCallback, a step run on the UI thread.
package io.bidmachine.rendering.internal;

public interface RenderCallback {
    void execute();
}
