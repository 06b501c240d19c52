// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an R8-merged callback (k_2) holding an owner and a kind.
package io.bidmachine.ads.networks.adaptiverendering;

public class k_2 {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
