// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a log message of an internal ad (R8 c).
package io.bidmachine.ads.networks.gam_dynamic;

public final class c {
    public final o_2 ad;
    public final int kind;

    public c(o_2 ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Load ad unit " + (ad.d == null ? null : ad.d.getAdUnitId());
    }
}
