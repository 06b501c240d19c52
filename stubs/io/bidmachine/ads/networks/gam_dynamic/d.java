// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): the ads the waterfall holds, per format (R8 d): a = the held ad, b = how many are held.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdsFormat;
import java.util.EnumMap;
import java.util.Map;

public class d {
    public final Map<AdsFormat, o_2> held = new EnumMap<>(AdsFormat.class);
    public final Map<AdsFormat, Integer> counts = new EnumMap<>(AdsFormat.class);

    public o_2 a(AdsFormat format) {
        return held.get(format);
    }

    public int b(AdsFormat format) {
        Integer count = counts.get(format);
        return count == null ? 0 : count;
    }
}
