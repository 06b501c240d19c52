// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): S.y_2, an extractor; d = its factory, one new extractor.
package com.adsurge.adn.S;

public class y_2 extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] d() {
        return new com.adsurge.adn.x.n_2[]{new y_2()};
    }
}
