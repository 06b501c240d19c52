// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a log message of the waterfall loader (R8 a0_2).
package io.bidmachine.ads.networks.gam_dynamic;

public final class a0_2 {
    public final c0 loader;
    public final int kind;

    public a0_2(c0 loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 2 ? "Skip ad unit: a held ad pays as much" : "Skip ad unit: InternalAd was not created";
    }
}
