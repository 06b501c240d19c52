// Stand-in for the AdSurge SDK (ad service, not rebuilt): D.
package com.adsurge.adn.a;

public class D {
}
