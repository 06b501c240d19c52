// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): the v23_0_0 price helper (R8 j_2), the same as v21_0_0's j_2, which it hands on to.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import io.bidmachine.protobuf.Waterfall;

public final class j_2 {
    public static Waterfall.Result.EstimatedPrice c(Object ad, String[] path) {
        return io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(ad, path);
    }

    public static double b(com.google.android.gms.ads.AdValue value) {
        return io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(value);
    }
}
