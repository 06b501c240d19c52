// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): the v23_0_0 price helper (R8 j_2): b = an AdValue as revenue, c = the estimated price read from an ad.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import io.bidmachine.protobuf.Waterfall;

public final class j_2 {
    /** Reads the estimated price from the ad by following the fields named in path; a path that breaks gives null. */
    public static Waterfall.Result.EstimatedPrice c(Object ad, String[] path) {
        Object value = ad;
        try {
            for (String name : path) {
                java.lang.reflect.Field field = null;
                for (Class<?> type = value.getClass(); type != null && field == null; type = type.getSuperclass()) {
                    try {
                        field = type.getDeclaredField(name);
                    } catch (NoSuchFieldException e) {
                        // look in the superclass
                    }
                }
                if (field == null) return null;
                field.setAccessible(true);
                value = field.get(value);
                if (value == null) return null;
            }
            return new Waterfall.Result.EstimatedPrice(value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString()));
        } catch (IllegalAccessException | NumberFormatException e) {
            return null;
        }
    }

    /** The paid value in currency units. */
    public static double b(com.google.android.gms.ads.AdValue value) {
        return value.getValueMicros() / 1_000_000.0;
    }
}
