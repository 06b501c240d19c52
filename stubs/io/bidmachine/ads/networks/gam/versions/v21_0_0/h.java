// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a GAM rewarded load callback (R8 h): c = the waterfall callback, d = the ad delegate.
package io.bidmachine.ads.networks.gam.versions.v21_0_0;

public class h {
    public final Object c;
    public final Object d;

    public h(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
