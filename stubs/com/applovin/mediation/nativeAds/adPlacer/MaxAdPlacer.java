// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): MaxAdPlacer; b = its positions-changed callback, which does nothing here.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    /** An R8 lambda body (ad-placer refresh); does nothing here. */
    public static void c(MaxAdPlacer placer) {
    }

    public static void b(MaxAdPlacer placer, int position, Collection positions) {
    }
}
