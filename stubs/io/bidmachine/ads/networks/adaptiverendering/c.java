// Stand-in for the BidMachine SDK (ad service, not rebuilt): c (R8 names; called members only).
package io.bidmachine.ads.networks.adaptiverendering;

public class c {
    public final Object callback;
    public final int kind;

    public c(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
