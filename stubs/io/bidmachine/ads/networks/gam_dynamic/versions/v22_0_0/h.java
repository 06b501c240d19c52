// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a v22_0_0 ad delegate (R8 h), an internal ad of the waterfall.
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

public class h extends io.bidmachine.ads.networks.gam_dynamic.o_2 {
}
