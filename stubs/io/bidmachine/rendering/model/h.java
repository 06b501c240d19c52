// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): an animation spec (R8 h): a = its type (1 fade, 2 slide; 0 none), d = its direction.
package io.bidmachine.rendering.model;

public class h {
    public final int a;
    public final e d;

    public h(int a, e d) {
        this.a = a;
        this.d = d;
    }
}
