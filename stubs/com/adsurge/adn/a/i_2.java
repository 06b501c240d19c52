// Stand-in for the AdSurge SDK (ad service, not rebuilt): i_2.
package com.adsurge.adn.a;

public class i_2 {
}
