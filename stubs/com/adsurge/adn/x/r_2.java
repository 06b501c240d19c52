// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): x.r_2, an ExtractorsFactory; b = no extractors.
package com.adsurge.adn.x;

public interface r_2 {
    n_2[] a();

    static n_2[] b() {
        return new n_2[0];
    }
}
