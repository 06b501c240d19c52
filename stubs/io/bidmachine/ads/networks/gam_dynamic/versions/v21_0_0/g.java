// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v21_0_0 ad delegate (R8 g), an internal ad of the waterfall.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class g extends io.bidmachine.ads.networks.gam_dynamic.o_2 {
}
