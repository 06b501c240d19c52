// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v22_0_0 paid-event listener (R8 g): b = the ad whose revenue it reports.
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

public class g {
    public interface RevenueSink {
        void h(double revenue);
    }

    public final RevenueSink b;

    public g(RevenueSink b) {
        this.b = b;
    }
}
