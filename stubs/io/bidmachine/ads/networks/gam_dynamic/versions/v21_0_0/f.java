// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v21_0_0 paid-event listener (R8 f): b = the ad whose revenue it reports.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class f {
    public interface RevenueSink {
        void h(double revenue);
    }

    public final RevenueSink b;

    public f(RevenueSink b) {
        this.b = b;
    }
}
