// Stand-in for the AdSurge SDK (ad service, not rebuilt): r_2.
package com.adsurge.adn.a;

public class r_2 {
}
