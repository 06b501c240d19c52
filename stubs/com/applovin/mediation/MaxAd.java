// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    String getCreativeId();

    String getPlacement();

    MaxAdFormat getFormat();
}
