// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the media load task (R8 f) of a loader; loading media is not modelled.
package io.bidmachine.rendering.internal.controller;

public class f implements Runnable {
    public final Object loader;

    public f(Object loader) { this.loader = loader; }

    @Override
    public void run() {}
}
