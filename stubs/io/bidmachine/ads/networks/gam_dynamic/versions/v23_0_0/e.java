// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v23_0_0 paid-event listener (R8 e): b = the ad whose revenue it reports.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

public class e {
    public interface RevenueSink {
        void h(double revenue);
    }

    public final RevenueSink b;

    public e(RevenueSink b) {
        this.b = b;
    }
}
