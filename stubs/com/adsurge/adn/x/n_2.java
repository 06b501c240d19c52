// Stand-in for the AdSurge SDK's media3 copy (ad service, not rebuilt): x.n_2, an Extractor.
package com.adsurge.adn.x;

public class n_2 {
}
