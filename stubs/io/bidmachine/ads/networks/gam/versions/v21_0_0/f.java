// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a GAM interstitial load callback (R8 f): c = the waterfall callback, d = the ad delegate.
package io.bidmachine.ads.networks.gam.versions.v21_0_0;

public class f {
    public final Object c;
    public final Object d;

    public f(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
