// Stand-in for the AdSurge SDK (ad service, not rebuilt): b_2.
package com.adsurge.adn.c;

public class b_2 {
}
