// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v22_0_0 ad delegate (R8 f), an internal ad of the waterfall.
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

public class f extends io.bidmachine.ads.networks.gam_dynamic.o_2 {
}
