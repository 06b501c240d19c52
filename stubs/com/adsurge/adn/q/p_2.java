// Stand-in for the AdSurge SDK (ad service, not rebuilt): p_2 (R8 names; called members only).
package com.adsurge.adn.q;

public class p_2 {
}
