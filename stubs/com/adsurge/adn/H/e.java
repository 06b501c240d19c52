// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): H.e, an extractor; h = its factory, one new extractor.
package com.adsurge.adn.H;

public class e extends com.adsurge.adn.x.n_2 {
    public static com.adsurge.adn.x.n_2[] h() {
        return new com.adsurge.adn.x.n_2[]{new e()};
    }
}
