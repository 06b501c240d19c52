// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): T.a_2, an extractor; e = its factory, one new extractor.
package com.adsurge.adn.T;

public class a_2 extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] e() {
        return new com.adsurge.adn.x.n_2[]{new a_2()};
    }
}
