// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): S.E, an extractor; f = its factory, one new extractor.
package com.adsurge.adn.S;

public class E extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] f() {
        return new com.adsurge.adn.x.n_2[]{new E()};
    }
}
