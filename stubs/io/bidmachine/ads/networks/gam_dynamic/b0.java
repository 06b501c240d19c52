// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): the waterfall's load callback (R8 b0): a = failed, b = loaded; both hand on to the loader.
package io.bidmachine.ads.networks.gam_dynamic;

public class b0 {
    public final c0 loader;

    public b0(c0 loader) {
        this.loader = loader;
    }

    public void a(o_2 ad, io.bidmachine.utils.a_2 error) {
        loader.failed.add(error);
        loader.c(null);
    }

    public void b(o_2 ad, p_2 price) {
        loader.c(ad);
    }
}
