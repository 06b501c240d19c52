// Stand-in for an R8-merged lambda class under a BidMachine package (ad SDK, not rebuilt); kind 19 = the player's "rendered first frame" listener event, a no-op here.
package io.bidmachine.ads.networks.adaptiverendering;

public final class e implements java.util.function.Consumer {
    public final int kind;

    public e(int kind) { this.kind = kind; }

    @Override public void accept(Object listener) {}
}
