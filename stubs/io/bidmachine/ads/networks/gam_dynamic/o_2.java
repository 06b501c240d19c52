// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): an internal ad of the GAM waterfall (R8 o_2): a = its logger, d = its ad unit, g = its extras; e receives the loaded price.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;
import java.util.concurrent.ConcurrentHashMap;

public class o_2 {
    public io.bidmachine.utils.j_2 a = new io.bidmachine.utils.j_2("GAMInternalAd");
    public Waterfall.Configuration.AdUnit d;
    public final ConcurrentHashMap<String, String> g = new ConcurrentHashMap<>();
    public p_2 loaded;

    public void e(p_2 price) {
        this.loaded = price;
    }
}
