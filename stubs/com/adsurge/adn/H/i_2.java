// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): H.i_2, an extractor; k = its factory, one new extractor.
package com.adsurge.adn.H;

public class i_2 extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] k() {
        return new com.adsurge.adn.x.n_2[]{new i_2()};
    }
}
