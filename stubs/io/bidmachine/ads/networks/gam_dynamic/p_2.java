// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): a loaded ad's estimated price and response info (R8 p_2).
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public final class p_2 {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseInfo;

    public p_2(Waterfall.Result.EstimatedPrice price, String responseInfo) {
        this.price = price;
        this.responseInfo = responseInfo;
    }
}
