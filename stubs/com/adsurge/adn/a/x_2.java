// Stand-in for the AdSurge SDK (ad service, not rebuilt): x_2.
package com.adsurge.adn.a;

public class x_2 {
}
