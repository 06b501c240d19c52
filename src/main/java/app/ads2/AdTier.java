/*
 * Immutable value holding one price tier's number, its ad unit ID and its minimum price; toString
 * labels it "PriceTier" and prints the minimum price as a one-element range.
 */
package app.ads2;

// 广告层级
public final class AdTier {
    public final String adUnitId;     // 广告位ID
    public final double minPrice;     // 最低价格
    public final int tier;            // 层级等级

    public AdTier(int tier, String adUnitId, double minPrice) {
        this.adUnitId = adUnitId;
        this.minPrice = minPrice;
        this.tier = tier;
    }

    @Override
    public final String toString() {
        return "PriceTier{" +
                "tier=" + tier +
                ", adUnitId='" + adUnitId + '\'' +
                ", priceRange=[" + minPrice + "]" +
                '}';
    }
}
