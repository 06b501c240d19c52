// Stand-in for the AdSurge SDK (ad service, not rebuilt): l_2.
package com.adsurge.adn.a;

public class l_2 {
}
