/*
 * Supplies the sort orders the ad managers use, and mode picks which comparison compare applies.
 */
package util;

import java.util.Comparator;
import java.util.Map;

import app.ads2.AdTier;

/**
 * The ad managers' orders: 2 and 8 put (unit id, revenue) entries highest revenue first; 5 and 9
 * put tiers highest floor price first; 3, 4, 6 and 7 put tiers in ascending tier order.
 */
public final class AdOrderComparator implements Comparator<Object> {
    public final int mode;

    public AdOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 2:
            case 8:
                // The arguments are swapped (b before a) so larger revenues sort first; e.g. 0.5
                // and 1.2 put 1.2 first. Values must be Double or the cast fails.
                return Double.compare((Double) ((Map.Entry) b).getValue(), (Double) ((Map.Entry) a).getValue());
            case 5:
            case 9:
                return Double.compare(((AdTier) b).minPrice, ((AdTier) a).minPrice);
            default:
                return Integer.compare(((AdTier) a).tier, ((AdTier) b).tier);
        }
    }
}
