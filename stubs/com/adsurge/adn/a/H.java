// Stand-in for the AdSurge SDK (ad service, not rebuilt): H.
package com.adsurge.adn.a;

public class H {
}
