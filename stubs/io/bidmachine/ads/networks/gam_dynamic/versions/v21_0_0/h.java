// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v21_0_0 paid-event listener (R8 h): b = the ad whose revenue it reports.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class h {
    public interface RevenueSink {
        void h(double revenue);
    }

    public final RevenueSink b;

    public h(RevenueSink b) {
        this.b = b;
    }
}
