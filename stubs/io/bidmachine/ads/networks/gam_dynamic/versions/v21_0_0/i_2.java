// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v21_0_0 ad delegate (R8 i_2), an internal ad of the waterfall.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class i_2 extends io.bidmachine.ads.networks.gam_dynamic.o_2 {
}
