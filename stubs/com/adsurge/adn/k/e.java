// Stand-in for the AdSurge SDK (ad service, not rebuilt): k.e (decoder counters).
package com.adsurge.adn.k;

public class e {
}
