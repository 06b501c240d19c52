// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): G.d, an extractor; e = its factory, one new extractor.
package com.adsurge.adn.G;

public class d extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] e() {
        return new com.adsurge.adn.x.n_2[]{new d()};
    }
}
