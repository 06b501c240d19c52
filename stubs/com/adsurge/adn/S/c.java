// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): S.c, an extractor; d = its factory, one new extractor.
package com.adsurge.adn.S;

public class c extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] d() {
        return new com.adsurge.adn.x.n_2[]{new c()};
    }
}
