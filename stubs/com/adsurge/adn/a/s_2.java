// Stand-in for the AdSurge SDK (ad service, not rebuilt): s_2.
package com.adsurge.adn.a;

public class s_2 {
}
